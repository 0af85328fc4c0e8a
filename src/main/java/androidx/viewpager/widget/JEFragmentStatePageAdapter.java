package androidx.viewpager.widget;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * State pager adapter whose pages are named by tab.
 */
public abstract class JEFragmentStatePageAdapter extends FragmentStatePagerAdapter {

    protected final String[] tabNames;

    public JEFragmentStatePageAdapter(FragmentManager manager, String[] tabNames) {
        super(manager);
        this.tabNames = tabNames;
    }
}
