// Stand-in for context.wrapper.core.ContextWrapperFactory (an outside library no registry serves):
// BaseActivity.attachBaseContext wraps its base context with it so each screen shows the language
// the user chose. Only the called member, wrap(Context): the context in the saved locale
// (LocaleChanger's).
package context.wrapper.core;

import android.content.Context;

import com.franmontiel.localechanger.LocaleChanger;

public final class ContextWrapperFactory {
    private ContextWrapperFactory() {
    }

    public static Context wrap(Context context) {
        return LocaleChanger.configureBaseContext(context);
    }
}
