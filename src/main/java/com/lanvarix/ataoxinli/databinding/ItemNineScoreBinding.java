/*
 * Holds typed references to the views of a score row, which are a progress view and three text
 * views, plus the bindable ScoreListBean. The concrete subclass supplies these views through the
 * constructor and writes the bean's values into them.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.bean.httpbean.ScoreListBean;
import com.lanvarix.ataoxinli.widget.RadiusProgressView;

public abstract class ItemNineScoreBinding extends ViewDataBinding {
    @NonNull
    public final RadiusProgressView progressView;
    @NonNull
    public final RadiusProgressView progressScore;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView scoreText;

    @Bindable
    public ScoreListBean mScoreBean;

    public ItemNineScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, RadiusProgressView progressView, TextView resultText, TextView nameText, TextView scoreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.progressScore = progressView;
        this.resultText = resultText;
        this.nameText = nameText;
        this.scoreText = scoreText;
    }
}
