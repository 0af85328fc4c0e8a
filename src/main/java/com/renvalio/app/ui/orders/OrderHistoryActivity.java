/*
 * Builds the order history screen. On create it enables the drawer-opening home button, inflates
 * the layout, binds the toolbar, selects the recent-orders drawer item and sets the toolbar title
 * with an underline.
 */
package com.renvalio.app.ui.orders;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvalio.app.R;
import com.renvalio.app.ui.base.JEAccountActivity;
import com.renvalio.app.widget.JEToolbar;

/** Activity containing the Orders history. */
public class OrderHistoryActivity extends JEAccountActivity {

    @BindView(R.id.toolbar) JEToolbar mToolbar;

    @Override
    protected void injectDependencies() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHomeOpensDrawerEnabled(true);
        // setContentView must come before ButterKnife.bind, because the toolbar is looked up in
        // this layout.
        setContentView(R.layout.activity_order_history);
        ButterKnife.bind(this);

        setSelectedNavViewItemById(R.id.recent_orders);
        mToolbar.setTitle(R.string.title_orders);
        mToolbar.showUnderline();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including when returning from other screens.
        updateNavDrawerAccountOptions();
    }

}
