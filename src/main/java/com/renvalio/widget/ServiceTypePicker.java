/*
 * Shows a button that displays the current service type, delivery or collection, and opens a popup
 * to choose between them. Five required XML attributes provide each type's text and drawable plus
 * a trailing picker drawable. Tapping the button builds the popup the first time, shows it over
 * the button and calls the picker-click listener. Tapping a popup option closes the popup, stores
 * the type and notifies the type-selected listener unless that option was already selected.
 * setSelectedServiceType and popup construction both go through updateSelection, which keeps the
 * button face and the popup's selected states matching selectedServiceType.
 */
package com.renvalio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatButton;

public class ServiceTypePicker extends AppCompatButton {
    /**
     * Any value other than DELIVERY is treated as collection by isDelivery and updateSelection.
     */
    public static final int DELIVERY = 0;
    public static final int COLLECTION = 1;

    /**
     * Both stay null until the popup is first built, so earlier selection updates change only this
     * button's own text and drawable.
     */
    private Button deliveryButton;
    private Button collectionButton;

    private String collectionText;
    private String deliveryText;
    private int selectedServiceType;
    private Drawable deliveryDrawable;
    private Drawable collectionDrawable;
    private Drawable pickerDrawable;
    /**
     * Starts as a no-op so the popup click handler can call it without a null check.
     */
    private OnTypeSelectedListener typeSelectedListener = OnTypeSelectedListener.NO_OP;
    private View.OnClickListener clickListener;
    private OnPickerClickListener pickerClickListener = OnPickerClickListener.NO_OP;
    private PopupWindow popupWindow;

    public ServiceTypePicker(Context context) {
        this(context, null);
    }

    public ServiceTypePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServiceTypePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        loadAttributes(attrs);
        // Each tap re-shows the same popup instance and then tells the picker-click listener.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopup();

                if (pickerClickListener != null) {
                    pickerClickListener.onClick();
                }
            }
        });

        // Shared by both popup buttons; it tells them apart by view id.
        clickListener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

                // Choosing the option that is already marked selected only closes the popup and
                // fires no callback.
                if (view.isSelected()) {
                    return;
                }

                // Any id other than R.id.delivery maps to COLLECTION.
                final int selectedButtonId = view.getId() == R.id.delivery
                        ? DELIVERY
                        : COLLECTION;

                selectedServiceType = selectedButtonId;

                switch (selectedButtonId) {
                    case DELIVERY:
                        typeSelectedListener.onServiceTypeDeliverySelected();
                        break;
                    case COLLECTION:
                        typeSelectedListener.onServiceTypeCollectionSelected();
                        break;
                }
            }
        };
    }

    @SuppressWarnings("ResourceType")
    private void loadAttributes(AttributeSet attrs) {
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.ServiceTypePicker);
        // All five attributes must be present. If any is missing, construction fails with an
        // exception before the TypedArray is recycled.
        if (!attributes.hasValue(R.styleable.ServiceTypePicker_collectionText) ||
                !attributes.hasValue(R.styleable.ServiceTypePicker_deliveryText) ||
                !attributes.hasValue(R.styleable.ServiceTypePicker_deliveryDrawable) ||
                !attributes.hasValue(R.styleable.ServiceTypePicker_collectionDrawable) ||
                !attributes.hasValue(R.styleable.ServiceTypePicker_pickerDrawable)) {
            throw new RuntimeException("ServiceTypePicker depends on texts and drawables being defined in the xml");
        }
        else {
            collectionText = attributes.getString(R.styleable.ServiceTypePicker_collectionText);
            deliveryText = attributes.getString(R.styleable.ServiceTypePicker_deliveryText);
            deliveryDrawable = attributes.getDrawable(R.styleable.ServiceTypePicker_deliveryDrawable);
            collectionDrawable = attributes.getDrawable(R.styleable.ServiceTypePicker_collectionDrawable);
            pickerDrawable = attributes.getDrawable(R.styleable.ServiceTypePicker_pickerDrawable);
        }

        attributes.recycle();
    }

    private boolean isDelivery() {
        return selectedServiceType == DELIVERY;
    }

    /**
     * Marks one popup button selected and sets this button's text and left drawable. The picker
     * drawable always stays on the right.
     */
    private void updateSelection(boolean isDelivery) {
        if (deliveryButton != null || collectionButton != null) {
            deliveryButton.setSelected(isDelivery);
            collectionButton.setSelected(!isDelivery);
        }

        setText(isDelivery ? deliveryText : collectionText);
        setCompoundDrawablesWithIntrinsicBounds(isDelivery ? deliveryDrawable : collectionDrawable, null, pickerDrawable, null);
    }

    private View getPopupLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent, so the popup window becomes its only container.
        View popupLayout = inflater.inflate(R.layout.layout_popup_service_type, null);

        deliveryButton = (Button) popupLayout.findViewById(R.id.delivery);
        deliveryButton.setText(deliveryText);
        deliveryButton.setOnClickListener(clickListener);
        deliveryButton.setCompoundDrawablesWithIntrinsicBounds(deliveryDrawable, null, null, null);

        collectionButton = (Button) popupLayout.findViewById(R.id.collection);
        collectionButton.setText(collectionText);
        collectionButton.setOnClickListener(clickListener);
        collectionButton.setCompoundDrawablesWithIntrinsicBounds(collectionDrawable, null, null, null);

        // Marks the current type's option as selected, so its click is ignored by clickListener.
        updateSelection(isDelivery());

        return popupLayout;
    }

    private void showPopup() {
        int x = getScreenX(ServiceTypePicker.this);

        // Vertically centre a popup twice the picker's height over the picker.
        int y = getScreenY(ServiceTypePicker.this, 2 * getHeight());
        // The popup is built once and then reused, so its width stays at this view's measured
        // width from the first tap.
        if (popupWindow == null) {
            View contentView = getPopupLayout();
            popupWindow = new PopupWindow(getContext());
            popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
            popupWindow.setContentView(contentView);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setWidth(getMeasuredWidth());
            // Gives the window an empty bitmap as its background so the elevation set below can
            // apply.
            BitmapDrawable bitmapDrawable = new BitmapDrawable();
            popupWindow.setElevation(getResources().getDimensionPixelSize(R.dimen.grid_4));
            popupWindow.setBackgroundDrawable(bitmapDrawable);
            popupWindow.setFocusable(true);
        }

        popupWindow.showAtLocation(ServiceTypePicker.this, Gravity.LEFT | Gravity.TOP, x, y);
    }

    /**
     * Returns the view's left edge in screen coordinates; the popup is placed at this x.
     */
    private int getScreenX(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        return location[0];
    }

    /**
     * Moves the top edge up by half the extra height so a taller popup sits centred over the view.
     * For example, a view 48 px high at screen y 500 with height 96 gives yAdjust (96 - 48) / 2 =
     * 24 and a result of 476. When height is no greater than the view's height, the view's own top
     * is returned.
     */
    private int getScreenY(View view, int height) {
        int yAdjust = 0;
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        if(height > view.getMeasuredHeight()) {
            yAdjust = (height - view.getMeasuredHeight())/2;
        }

        return location[1] - yAdjust;
    }

    public int getSelectedServiceType() {
        return selectedServiceType;
    }

    public void setOnPickerClickListener(OnPickerClickListener pickerClickListener) {
        this.pickerClickListener = pickerClickListener;
    }

    public void setOnTypeSelectedListener(OnTypeSelectedListener typeSelectedListener) {
        this.typeSelectedListener = typeSelectedListener;
    }

    /**
     * The button face updates straight away, and the popup buttons too once they exist. No
     * listener is notified.
     */
    public void setSelectedServiceType(int selectedServiceType) {
        this.selectedServiceType = selectedServiceType;
        updateSelection(isDelivery());
    }

    public interface OnTypeSelectedListener {
        void onServiceTypeCollectionSelected();
        void onServiceTypeDeliverySelected();

        OnTypeSelectedListener NO_OP = new OnTypeSelectedListener() {
            @Override
            public void onServiceTypeCollectionSelected() {

            }

            @Override
            public void onServiceTypeDeliverySelected() {

            }
        };
    }

    public interface OnPickerClickListener {
        void onClick();

        OnPickerClickListener NO_OP = new OnPickerClickListener() {
            @Override
            public void onClick() {

            }
        };
    }
}
