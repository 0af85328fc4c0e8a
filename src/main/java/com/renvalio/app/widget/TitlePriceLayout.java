/*
 * Shows a title, a line total and, for quantities above one, a "quantity x unit price" line, using
 * four text views from an inflated layout that ButterKnife binds. Values live in fields that XML
 * attributes can seed, and updateAllViews pushes every field to the views after the attributes are
 * read. Each setter then reruns only the update methods its field affects. All money text goes
 * through formatPrice, which uses the MoneyFormatter when one is set and otherwise prints the raw
 * double.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;

/**
 * Custom layout displaying a title and a price (formatted if a money formatter is provided).
 * Can also optionally display a quantity if more than one is being selected.
 */
public class TitlePriceLayout extends RelativeLayout {
    @BindView(R.id.vtp_bullet) TextView mBullet;
    @BindView(R.id.vtp_price) TextView mPrice;
    @BindView(R.id.vtp_quantity) TextView mQuantity;
    @BindView(R.id.vtp_title) TextView mTitle;

    private String title;
    private MoneyFormatter moneyFormatter;

    /**
     * Zero means no price: updatePriceText hides the price view while this is exactly zero.
     */
    private double price = 0f;
    private int quantity = 1;
    private int indent = 0;
    private int bulletIndent = 0;
    private boolean showBullet = false;
    private boolean bold = false;
    private boolean showMoneySymbol = true;

    /**
     * Without attributes, updateAllViews never runs here, so the views keep the layout's initial
     * text until a setter is called.
     */
    public TitlePriceLayout(Context context) {
        super(context);
        inflateLayout();
    }

    public TitlePriceLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout();
        readStyledAttributes(attrs);
    }

    public TitlePriceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
        readStyledAttributes(attrs);
    }

    /**
     * Attributes missing from XML take the defaults given in applyAttributes, and updateAllViews
     * runs even when no TypedArray comes back.
     */
    private void readStyledAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TitlePriceLayout);
        if(null != typedArray) {
            applyAttributes(typedArray);
            typedArray.recycle();
        }

        updateAllViews();
    }

    /**
     * Inflation and binding must come before any update method, because every update method uses
     * the bound text views.
     */
    private void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.view_title_price, this, true);

        ButterKnife.bind(this);
    }

    private void updateBulletVisibility() {
        if (showBullet) {
            mBullet.setVisibility(View.VISIBLE);
        } else {
            mBullet.setVisibility(View.GONE);
        }
    }

    private void updateTypeface() {
        int typeFace = bold ? Typeface.BOLD : Typeface.NORMAL;

        mBullet.setTypeface(mBullet.getTypeface(), typeFace);
        mTitle.setTypeface(mTitle.getTypeface(), typeFace);
        mPrice.setTypeface(mPrice.getTypeface(), typeFace);
        mQuantity.setTypeface(mQuantity.getTypeface(), typeFace);
    }

    /**
     * With the bullet shown, the whole left offset moves onto the bullet; for example, indent 16
     * and bulletIndent 8 give the bullet 24 px of padding and the title and quantity none. Without
     * the bullet, the title and quantity each get indent.
     */
    private void updatePadding() {
        if (showBullet) {
            // Set padding on the bullet and then set padding on all the other items
            // to make sure they are a consistent width from the left.
            mBullet.setPadding(bulletIndent + indent, 0, 0, 0);
            mTitle.setPadding(0, 0, 0, 0);
            mQuantity.setPadding(0, 0, 0, 0);
        } else {
            mTitle.setPadding(indent, 0, 0, 0);
            mQuantity.setPadding(indent, 0, 0, 0);
        }
    }

    /**
     * Shows quantity times unit price; for example, quantity 3 and price 2.5 pass 7.5 to
     * formatPrice. A quantity below one is first raised to one, which also changes the stored
     * field.
     */
    private void updatePriceText() {
        if (price != 0f) {
            if (quantity < 1) {
                quantity = 1;
            }

            mPrice.setText(formatPrice(quantity * price));
            mPrice.setVisibility(VISIBLE);
        } else {
            mPrice.setVisibility(GONE);
        }
    }

    /**
     * For example, quantity 3 and price 2.5 show "3x" followed by the formatted 2.5. The line is
     * hidden for a quantity of one or less.
     */
    private void updateQuantityText() {
        if (quantity > 1) {
            mQuantity.setVisibility(VISIBLE);
            mQuantity.setText(quantity + "x" + formatPrice(price));

        } else {
            mQuantity.setVisibility(GONE);
        }
    }

    /**
     * A null title leaves the title view's current text in place.
     */
    private void updateTitleText() {
        if (null != title) {
            mTitle.setText(title);
        }
    }

    /**
     * Quantity text runs first, so a quantity below one read from XML hides the quantity line
     * before updatePriceText raises it to one.
     */
    private void updateAllViews() {
        updateQuantityText();
        updatePriceText();
        updateTitleText();
        updateBulletVisibility();
        updatePadding();
        updateTypeface();
    }

    public void setBulletIndent(int bulletIndent) {
        this.bulletIndent = bulletIndent;
        updatePadding();
    }

    public void setIndent(int indent) {
        this.indent = indent;
        updatePadding();
    }

    public void setMoneyFormatter(MoneyFormatter moneyFormatter) {
        this.moneyFormatter = moneyFormatter;
        updateQuantityText();
        updatePriceText();
    }

    public void setPrice(double price) {
        this.price = price;
        updateQuantityText();
        updatePriceText();
    }

    /**
     * Zero and negative values are stored as one.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity < 1 ? 1 : quantity;
        updateQuantityText();
        updatePriceText();
    }

    public void setShowBullet(boolean showBullet) {
        this.showBullet = showBullet;
        updateBulletVisibility();
        updatePadding();
    }

    public void setShowMoneySymbol(boolean showMoneySymbol) {
        this.showMoneySymbol = showMoneySymbol;
        updatePriceText();
    }

    public void setTitle(String title) {
        this.title = title;
        updateTitleText();
    }

    /**
     * Set up the layout based on the styleable attributes set in XML
     * @param typeArray Styleable attributes
     */
    private void applyAttributes(TypedArray typeArray) {
        // The float attribute is widened into the double field, with the current price as its
        // default.
        price = typeArray.getFloat(R.styleable.TitlePriceLayout_tp_price, (float) price);
        title = typeArray.getString(R.styleable.TitlePriceLayout_tp_title);
        quantity = typeArray.getInt(R.styleable.TitlePriceLayout_tp_quantity, 1);
        showBullet = typeArray.getBoolean(R.styleable.TitlePriceLayout_tp_bullet, false);
        indent = typeArray.getDimensionPixelOffset(R.styleable.TitlePriceLayout_tp_indent, 0);
        bulletIndent = typeArray.getDimensionPixelOffset(R.styleable.TitlePriceLayout_tp_bullet_indent, 0);
        bold = typeArray.getBoolean(R.styleable.TitlePriceLayout_tp_bold, false);
    }

    /**
     * A negative amount is formatted as its absolute value with a leading minus; for example, -4.0
     * becomes "-" plus the formatter's text for 4.0. Without a formatter, the double's plain
     * string such as "7.5" is returned.
     */
    private String formatPrice(double price) {
        if(hasMoneyFormatter()) {
            if(price >= 0)
                return moneyFormatter.formatMoney(price, showMoneySymbol).toString();
            else
                return "-" + moneyFormatter.formatMoney(-price, showMoneySymbol).toString();

        }
        return String.valueOf(price);
    }

    private boolean hasMoneyFormatter() {
        return null != moneyFormatter;
    }
}
