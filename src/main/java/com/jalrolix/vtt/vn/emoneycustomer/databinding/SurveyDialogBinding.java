/*
 * Holds the views of a survey dialog layout: a send button, comment input, rating and content
 * containers, title texts, a ScaleRatingBar, a RecyclerView list and a divider. It also carries a
 * fragment variable supplied through the abstract setFragment and returned by getFragment. Most
 * views arrive as constructor parameters, but four are found by resource id on the root view.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.NonNull;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.support.survey.SurveyDialogFragment;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class SurveyDialogBinding extends ViewDataBinding {
    public final Button sendButton;
    public final EditText commentInput;
    public final LinearLayout ratingContainer;
    public final LinearLayout commentContainer;
    public final LinearLayout contentContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ScaleRatingBar ratingBar;
    public final RecyclerView list;
    public final View divider;

    /**
     * Null until a subclass assigns it; getFragment returns it as stored.
     */
    protected SurveyDialogFragment fragment;

    protected SurveyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button sendButton, ConstraintLayout dialogContainer, EditText commentInput, LinearLayout ratingContainer, Guideline guideline8, ImageView imageView5, LinearLayout commentContainer, LinearLayout contentContainer, TextView titleText, TextView subtitleText, ScaleRatingBar ratingBar, RecyclerView list, TextView groupReason, View divider5) {
        super(_bindingComponent, _root, _localFieldCount);
    // These four views are found on _root by id rather than passed in. Their final fields are
    // declared at the end of the class and must be assigned exactly once in this constructor,
    // before any method reads them.
    this.feedbackSuggestions = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.feedback_suggestions);
    this.llFeedbackSuccessed = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.ll_feedback_successed);
    this.llFeedback = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.ll_feedback);
    this.viewPaddingBottom = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.viewPaddingBottom);
        this.sendButton = sendButton;
        this.commentInput = commentInput;
        this.ratingContainer = ratingContainer;
        this.commentContainer = commentContainer;
        this.contentContainer = contentContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.ratingBar = ratingBar;
        this.list = list;
        // The divider field is filled from the divider5 parameter.
        this.divider = divider5;
    }

    public abstract void setFragment(@Nullable SurveyDialogFragment fragment);

  @Nullable
  public SurveyDialogFragment getFragment() {
    return fragment;
  }

  /**
   * Holds whatever the constructor's findViewById call on the root returned for this id.
   */
  @NonNull
  public final android.view.View viewPaddingBottom;

  @NonNull
  public final android.widget.LinearLayout llFeedback;

  @NonNull
  public final android.widget.LinearLayout llFeedbackSuccessed;

  @NonNull
  public final android.view.View feedbackSuggestions;
}
