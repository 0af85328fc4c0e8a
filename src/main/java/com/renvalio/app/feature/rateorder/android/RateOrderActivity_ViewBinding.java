/*
 * Uses ButterKnife to find the activity's rating bars, their labels, the review field and the
 * order panel under a root view, store them in the activity's fields and send submit-button clicks
 * to onSubmitButtonClicked. unbind undoes all of it, clearing the fields, removing the click
 * listener and then calling the base unbind. The JEActivity_ViewBinding superclass binds its own
 * views first in the constructor and clears them last in unbind.
 */
package com.renvalio.app.feature.rateorder.android;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.app.R;
import com.renvalio.app.ui.base.JEActivity_ViewBinding;
import com.renvalio.app.widget.LastOrderPanelView;

public class RateOrderActivity_ViewBinding extends JEActivity_ViewBinding {

    private RateOrderActivity boundActivity;
    private View submitButtonView;

    @UiThread
    public RateOrderActivity_ViewBinding(RateOrderActivity rateOrderActivity) {
        // Searches from the window's decor view, so every view in the activity's content can be
        // found.
        this(rateOrderActivity, rateOrderActivity.getWindow().getDecorView());
    }

    @UiThread
    public RateOrderActivity_ViewBinding(RateOrderActivity target, View source) {
        super(target, source);

        // Kept so unbind knows which activity to clear and can tell whether it already ran.
        boundActivity = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type,
        // naming the quoted field in the message.
        target.lastOrderInfo = Utils.findRequiredViewAsType(source, R.id.last_order_info, "field 'lastOrderInfo'", LastOrderPanelView.class);
        target.mFoodQualityRate = Utils.findRequiredViewAsType(source, R.id.rating_bar_food_quality_rate, "field 'mFoodQualityRate'", RatingBar.class);
        target.mDescriptorFoodQualityRate = Utils.findRequiredViewAsType(source, R.id.descriptor_food_quality_rate, "field 'mDescriptorFoodQualityRate'", TextView.class);
        target.mDeliveryTimeRate = Utils.findRequiredViewAsType(source, R.id.rating_bar_delivery_time_rate, "field 'mDeliveryTimeRate'", RatingBar.class);
        target.mDescriptorDeliveryTimeRate = Utils.findRequiredViewAsType(source, R.id.descriptor_delivery_time_rate, "field 'mDescriptorDeliveryTimeRate'", TextView.class);
        target.mTakeawayServiceRate = Utils.findRequiredViewAsType(source, R.id.rating_bar_takeaway_service_rate, "field 'mTakeawayServiceRate'", RatingBar.class);
        target.mDescriptorTakeawayServiceRate = Utils.findRequiredViewAsType(source, R.id.descriptor_takeaway_service_rate, "field 'mDescriptorTakeawayServiceRate'", TextView.class);
        target.mReviewEditText = Utils.findRequiredViewAsType(source, R.id.review_edit_text, "field 'mReviewEditText'", EditText.class);
        // Held in a field only so unbind can remove the listener from this same view.
        submitButtonView = Utils.findRequiredView(source, R.id.submit_button, "method 'onSubmitButtonClicked'");
        // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a fast
        // double tap calls onSubmitButtonClicked once.
        InstrumentationCallbacks.setOnClickListenerCalled(submitButtonView, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSubmitButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first one sets boundActivity to null.
        RateOrderActivity target = boundActivity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        boundActivity = null;

        target.lastOrderInfo = null;
        target.mFoodQualityRate = null;
        target.mDescriptorFoodQualityRate = null;
        target.mDeliveryTimeRate = null;
        target.mDescriptorDeliveryTimeRate = null;
        target.mTakeawayServiceRate = null;
        target.mDescriptorTakeawayServiceRate = null;
        target.mReviewEditText = null;

        // Removing the listener drops the reference to the activity that the anonymous listener
        // holds.
        InstrumentationCallbacks.setOnClickListenerCalled(submitButtonView, null);
        submitButtonView = null;

        // Base bindings are cleared after this class's own, the reverse of the order in which the
        // constructor made them.
        super.unbind();
    }
}
