/*
 * Shows one row made of a title, an optional bullet, an optional quantity line and a price. The
 * price shown is the unit price times the quantity, formatted by an optional MoneyFormatter. The
 * XML constructors read the tp_ attributes and then call refreshViews to apply all state. Each
 * setter changes one field and runs only the update methods that depend on that field, so the
 * views stay consistent without a full refresh. The single-argument constructor skips attribute
 * loading, so the views keep their layout defaults until setters run.
 */
package com.renvalio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvalio.utilities.formatting.MoneyFormatter;
import com.renvalio.utilities.ui.UIUtils;

public class TitlePriceLayout extends RelativeLayout {

    private TextView bulletView;
    private TextView priceView;
    private TextView quantityView;
    private TextView titleView;

    private double price = 0;
    private int quantity = 1;
    private int indent = 0;
    private int bulletIndent = 0;

    private String titleText;
    private boolean showBullet = false;
    private boolean bold = false;
    private boolean showMoneySymbol = true;

    private MultiProductFormatter multiProductFormatter = new MultiProductFormatter(R.string.label_quantity, R.string.label_price);
    private MoneyFormatter moneyFormatter;

    public TitlePriceLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
        loadAttributes(attrs);
    }

    public TitlePriceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        loadAttributes(attrs);
    }

    public TitlePriceLayout(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Attaches the inflated row to this layout, so bindViews can find the four child views.
        View view = inflater.inflate(R.layout.view_title_price, this, true);
        bindViews(view);
    }

    private void bindViews(View view) {
        bulletView = (TextView) view.findViewById(R.id.vtp_bullet);
        priceView = (TextView) view.findViewById(R.id.vtp_price);
        quantityView = (TextView) view.findViewById(R.id.vtp_quantity);
        titleView = (TextView) view.findViewById(R.id.vtp_title);
    }

    private void updateBullet() {
        bulletView.setVisibility(showBullet ? View.VISIBLE : View.GONE);
    }

    private void updateBold() {
        int type = bold ? Typeface.BOLD : Typeface.NORMAL;
        // Builds each typeface from the view's current one so the family is kept and only the
        // style changes.
        bulletView.setTypeface(Typeface.create(bulletView.getTypeface(), type), type);
        titleView.setTypeface(Typeface.create(titleView.getTypeface(), type), type);
        priceView.setTypeface(Typeface.create(priceView.getTypeface(), type), type);
        quantityView.setTypeface(Typeface.create(quantityView.getTypeface(), type), type);
    }

    /**
     * With a bullet shown, only the bullet is indented, by bulletIndent plus indent, and title and
     * quantity lose any earlier indent. Without one, title and quantity take indent, and the
     * hidden bullet's padding stays as it was.
     */
    private void updatePadding() {
        if (showBullet) {
            bulletView.setPadding(bulletIndent + indent, 0, 0, 0);
            titleView.setPadding(0, 0, 0, 0);
            quantityView.setPadding(0, 0, 0, 0);
        } else {
            titleView.setPadding(indent, 0, 0, 0);
            quantityView.setPadding(indent, 0, 0, 0);
        }
    }

    private void refreshViews() {
        updateQuantityText();
        updatePriceText();
        updateTitleText();
        updateBullet();
        updatePadding();
        updateBold();
    }

    private void loadAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TitlePriceLayout);
        // Whether or not attributes were read, refreshViews then pushes the current field values
        // into the views.
        if (a != null) {
            readAttributeValues(a);
            a.recycle();
        }
        refreshViews();
    }

    private void readAttributeValues(TypedArray a) {
        // Read through a float, so XML prices carry only float precision.
        price = a.getFloat(R.styleable.TitlePriceLayout_tp_price, (float) price);
        // Null when the attribute is absent; updateTitleText then leaves the title view's existing
        // text.
        titleText = a.getString(R.styleable.TitlePriceLayout_tp_title);
        quantity = a.getInt(R.styleable.TitlePriceLayout_tp_quantity, quantity);
        showBullet = a.getBoolean(R.styleable.TitlePriceLayout_tp_bullet, showBullet);
        indent = a.getDimensionPixelOffset(R.styleable.TitlePriceLayout_tp_indent, indent);
        bulletIndent = a.getDimensionPixelOffset(R.styleable.TitlePriceLayout_tp_bullet_indent, bulletIndent);
        bold = a.getBoolean(R.styleable.TitlePriceLayout_tp_bold, bold);
    }

    public void setBulletIndent(int bulletIndent) {
        this.bulletIndent = bulletIndent;
        updatePadding();
    }

    public void setCrossout(boolean b) {
        if (b) {
            UIUtils.strikeTextView(priceView);
        } else {
            UIUtils.removeStrikeTextView(priceView);
        }
    }

    public void setIndent(int indent) {
        this.indent = indent;
        updatePadding();
    }

    public void setIsBold(boolean bold) {
        this.bold = bold;
        updateBold();
    }

    public void setMoneyFormatter(MoneyFormatter moneyFormatter) {
        this.moneyFormatter = moneyFormatter;
        updatePriceText();
    }

    private void updatePriceText() {
        // A price of exactly 0 hides the price view. Otherwise it shows the total; for example,
        // 2.5 with quantity 3 shows 7.5 formatted. Quantities below 1 are raised to 1 here as
        // well.
        if (price != 0) {
            if (quantity < 1) {
                quantity = 1;
            }
            priceView.setText(formatPrice(price * quantity));
            priceView.setVisibility(View.VISIBLE);
        } else {
            priceView.setVisibility(GONE);
        }
    }

    public void setPrice(double price) {
        this.price = price;
        // The quantity line is rebuilt too because its text is built from the price.
        updateQuantityText();
        updatePriceText();
    }

    public void setQuantity(int quantity) {
        // Values below 1 are stored as 1, which hides the quantity line.
        this.quantity = quantity >= 1 ? quantity : 1;
        updateQuantityText();
        updatePriceText();
    }

    private void updateQuantityText() {
        // The quantity line appears only for two or more items.
        if (quantity > 1) {
            quantityView.setVisibility(VISIBLE);
            quantityView.setText(multiProductFormatter.buildMultiProduct(quantity, price, getResources()));
        } else {
            quantityView.setVisibility(GONE);
        }
    }

    public void setShowBullet(boolean show) {
        showBullet = show;
        updateBullet();
        updatePadding();
    }

    public void setShowMoneySymbol(boolean showMoneySymbol) {
        this.showMoneySymbol = showMoneySymbol;
        updatePriceText();
    }

    public void setTitle(String title) {
        this.titleText = title;
        updateTitleText();
    }

    private void updateTitleText() {
        if (titleText != null) {
            titleView.setText(titleText);
        }
    }

    /**
     * Negative values are formatted from their absolute value with a leading "-". Without a
     * formatter, the raw double is shown, for example "7.5", with no currency symbol.
     */
    private String formatPrice(double value) {
        if (hasMoneyFormatter()) {
            if (value >= 0) {
                return moneyFormatter.formatMoney(value, showMoneySymbol).toString();
            } else {
                return "-" + moneyFormatter.formatMoney(-value, showMoneySymbol).toString();
            }
        } else {
            return String.valueOf(value);
        }
    }

    private boolean hasMoneyFormatter() {
        return moneyFormatter != null;
    }
}
