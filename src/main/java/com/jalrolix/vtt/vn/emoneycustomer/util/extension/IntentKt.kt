package com.jalrolix.vtt.vn.emoneycustomer.util.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/* Intents and fragments: the task flags the screens open each other with. */

/** A fresh task: the screens before it are closed. */
fun Intent.clearTaskFlags(): Intent = addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

@JvmName("clearTaskFlagsOf")
fun clearTaskFlags(intent: Intent): Intent = intent.clearTaskFlags()

fun addClearTaskFlags(intent: Intent): Intent = intent.clearTaskFlags()

fun Intent.clearTask(): Intent = clearTaskFlags()

fun Intent.clearStack(): Intent = clearTaskFlags()

fun Intent.addNewTaskFlags(): Intent = addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

/** Back to the home screen already open: the screens above it are closed. */
fun Intent.applyHomeFlags(): Intent = addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

fun Intent.applyNavigationFlags(): Intent = applyHomeFlags()

fun Intent.applyDefaults(): Intent = applyHomeFlags()

/** A screen of a flow: the flow's screen already open is brought back instead of a second one. */
fun prepareIntent(intent: Intent): Intent = intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

fun Activity.openActivity(clazz: Class<out Activity>, bundle: Bundle? = null) {
    val intent = Intent(this, clazz)
    if (bundle != null) intent.putExtra("ExtrasArguments", bundle)
    startActivity(intent)
}

fun AppCompatActivity.addFragmentToFrame(fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
    supportFragmentManager.beginTransaction().apply {
        add(containerId, fragment, fragment.javaClass.simpleName)
        if (addToBackStack) addToBackStack(fragment.javaClass.simpleName)
    }.commitAllowingStateLoss()
}

fun addFragment(activity: AppCompatActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean) =
    activity.addFragmentToFrame(fragment, containerId, addToBackStack)

/** The SMS app, with the number and the text filled in. */
fun Context.sendSms(phone: String?, message: String?) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (phone ?: "")))
        .putExtra("sms_body", message)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (intent.resolveActivity(packageManager) != null) startActivity(intent)
}

@JvmName("sendSmsOf")
fun sendSms(context: Context, phone: String?, message: String?) = context.sendSms(phone, message)
