/*
 * Rating control with plus and minus buttons around a rate label. A button tap toggles the label
 * and progress views through ViewUtils.showHide, then passes the item and the shared
 * completionCallback to the RateCallback. onSuccess or onError calls showHide with the arguments
 * reversed, and onSuccess also updates the label first. Tapping the label opens a popup that shows
 * the plus and minus counts from the last setRate.
 */
package ru.pelrorex.modules.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ru.pelrorex.modules.comments.ui.views.RatingCloudBackground;
import ru.pelrorex.modules.comments.ui.views.RatingCloudView;
import ru.pelrorex.modules.comments.ui.views.RatingPopupWindow;
import ru.pelrorex.modules.core.api.model.Rate;
import ru.pelrorex.modules.core.databinding.ViewRate2Binding;
import ru.pelrorex.modules.core.rate.RateHelper;
import ru.pelrorex.modules.core.ui.items.RateableItem;
import ru.pelrorex.modules.utils.ui.ViewUtils;

public class RateView extends LinearLayout {
    private ViewRate2Binding binding;
    private RateCallback rateCallback;
    private RateableItem itemToRate;
    /**
     * Taken from the last setRate for the breakdown popup. Both stay 0 until setRate is first
     * called.
     */
    private int ratePlus;
    private int rateMinus;

    /**
     * Both buttons share this one instance, so a reply on either path undoes the click's
     * visibility toggle the same way.
     */
    private final CompletionCallback completionCallback = new CompletionCallback() {
        @Override
        public void onSuccess(Rate rate) {
            setRate(rate);
            ViewUtils.showHide(binding.rateValue, binding.progress);
        }

        @Override
        public void onError() {
            ViewUtils.showHide(binding.rateValue, binding.progress);
        }
    };

    public RateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        binding = ViewRate2Binding.inflate(LayoutInflater.from(context), this, true);

        ViewUtils.showHide(binding.rateValue, binding.progress);

        binding.ratePlus.setOnClickListener(v -> {
            // Clicks do nothing until both a callback and an item have been set.
            if (rateCallback != null && itemToRate != null) {
                ViewUtils.showHide(binding.progress, binding.rateValue);
                rateCallback.onPlusClicked(itemToRate, completionCallback);
            }
        });

        binding.rateMinus.setOnClickListener(v -> {
            if (rateCallback != null && itemToRate != null) {
                ViewUtils.showHide(binding.progress, binding.rateValue);
                rateCallback.onMinusClicked(itemToRate, completionCallback);
            }
        });

        binding.rateValue.setOnClickListener(rateV -> {
            RatingCloudView rating = new RatingCloudView(getContext());
            // Example: with ratePlus 12 and rateMinus 3 the popup shows "+12" and "-3".
            rating.setRating("+" + ratePlus, "-" + rateMinus);
            rating.setBackground(new RatingCloudBackground(rating, getContext().getResources()));
            RatingPopupWindow popup = new RatingPopupWindow(getContext());
            popup.setContentView(rating);
            popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.showAsDropDown(rateV);
        });
    }

    public void setRate(Rate rate) {
        // The label shows the net value from getRateAfter. The popup counts come from getRatePlus
        // and getRateFuuu.
        CharSequence rateText = RateHelper.createSpannableRate(getContext(), rate.getRateAfter(), false);
        binding.rateValue.setText(rateText);
        ratePlus = rate.getRatePlus();
        rateMinus = rate.getRateFuuu();
    }

    /**
     * Sets the label text directly and leaves the popup counts unchanged.
     */
    public void setRateSequence(CharSequence value) {
        binding.rateValue.setText(value);
    }

    public void setItemToRate(RateableItem itemToRate) {
        this.itemToRate = itemToRate;
    }

    public void setRateCallback(RateCallback rateCallback) {
        this.rateCallback = rateCallback;
    }

    /**
     * Implementations must call onSuccess or onError on the given callback, or the visibility
     * toggle made by the click is never reversed.
     */
    public interface RateCallback {
        void onPlusClicked(RateableItem itemToRate, CompletionCallback completionCallback);
        void onMinusClicked(RateableItem itemToRate, CompletionCallback completionCallback);
    }

    public interface CompletionCallback {
        void onSuccess(Rate rate);
        void onError();
    }
}
