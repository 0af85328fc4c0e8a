/*
 * Feeds a RecyclerView with a list of chat nuggets, using each nugget's BotNugget.Type ordinal as
 * its view type. configureWithDefaultHolderFactories maps each ordinal to a layout and holder, and
 * these ordinals match the ones BotChatBinderRegistrar registers binders under. On each bind the
 * adapter decides whether the row's buttons stay enabled, based on a cutoff index set by
 * setLastNonEditableItem, and whether the sender icon shows. Callers can also ask
 * shouldHaveSmallDecoration about the spacing between consecutive rows.
 */
package com.renvalio.helpcentre.ui.bot.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.ui.bot.listener.BotActionListener;
import com.renvalio.helpcentre.ui.bot.nuggets.BotNugget;
import com.renvalio.helpcentre.ui.bot.nuggets.ButtonsFlowNugget;
import com.renvalio.helpcentre.ui.bot.nuggets.ButtonsNugget;
import com.renvalio.helpcentre.ui.bot.nuggets.CarouselNugget;
import com.renvalio.helpcentre.ui.bot.nuggets.ReceiptNugget;
import com.renvalio.helpcentre.ui.bot.view.impl.BotTypingIndicatorViewHolder;
import com.renvalio.helpcentre.ui.bot.view.impl.ButtonsViewHolder;
import com.renvalio.helpcentre.ui.bot.view.impl.CarouselViewHolder;
import com.renvalio.helpcentre.ui.bot.view.impl.ChatViewHolder;
import com.renvalio.helpcentre.ui.bot.view.impl.ComplexImageViewHolder;
import com.renvalio.helpcentre.ui.bot.view.impl.ReceiptViewHolder;
import com.renvalio.helpcentre.ui.bot.view.impl.TextViewHolder;
import com.renvalio.helpcentre.ui.bot.view.impl.TransferToZopimViewHolder;
import com.renvalio.justrecycle.InjectableViewHolder;
import com.renvalio.justrecycle.RecyclerAdapter;

import java.util.List;

public class BotChatAdapter extends RecyclerAdapter<List<BotNugget>, BotNugget> {

    /**
     * Passed to every holder that reacts to taps; receipt and typing-indicator holders get none.
     */
    private final BotActionListener actionListener;
    /**
     * Rows before this index have their buttons disabled. It stays 0 until setLastNonEditableItem
     * runs, which leaves every row enabled.
     */
    private int lastNonEditablePosition = 0;

    public BotChatAdapter(BotActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Registers one factory per BotNugget.Type ordinal and returns this for chaining. Each factory
     * inflates its layout with parent's layout params but without attaching the view, because
     * RecyclerView attaches it itself.
     */
    public BotChatAdapter configureWithDefaultHolderFactories(final LayoutInflater inflater) {

        registerHolderFactory(BotNugget.Type.TEXT.ordinal(), new HolderFactory() {
            @Override
            public InjectableViewHolder createViewHolder(ViewGroup parent) {
                View view = inflater.inflate(R.layout.view_bot_text, parent, false);
                return new TextViewHolder(view, actionListener);
            }
        });

        registerHolderFactory(BotNugget.Type.COMPLEX_IMAGE.ordinal(), new HolderFactory() {
            @Override
            public InjectableViewHolder createViewHolder(ViewGroup parent) {
                View view = inflater.inflate(R.layout.view_bot_complex_image, parent, false);
                return new ComplexImageViewHolder(view, actionListener);
            }
        });

        registerHolderFactory(BotNugget.Type.RECEIPT.ordinal(), new HolderFactory() {
            @Override
            public InjectableViewHolder createViewHolder(ViewGroup parent) {
                View view = inflater.inflate(R.layout.view_bot_receipt, parent, false);
                return new ReceiptViewHolder(view);
            }
        });

        registerHolderFactory(BotNugget.Type.CAROUSSEL.ordinal(), new HolderFactory() {
            @Override
            public InjectableViewHolder createViewHolder(ViewGroup parent) {
                View view = inflater.inflate(R.layout.view_bot_caroussel, parent, false);
                return new CarouselViewHolder(view, actionListener);
            }
        });

        // The two button types share ButtonsViewHolder and differ only in layout: view_bot_buttons
        // here and view_bot_buttons_flow below.
        registerHolderFactory(BotNugget.Type.BUTTONS_CAROUSEL.ordinal(), new HolderFactory() {
            @Override
            public InjectableViewHolder createViewHolder(ViewGroup parent) {
                View view = inflater.inflate(R.layout.view_bot_buttons, parent, false);
                return new ButtonsViewHolder(view, actionListener);
            }
        });

        registerHolderFactory(BotNugget.Type.BUTTONS_FLOWLAYOUT.ordinal(), new HolderFactory() {
            @Override
            public InjectableViewHolder createViewHolder(ViewGroup parent) {
                View view = inflater.inflate(R.layout.view_bot_buttons_flow, parent, false);
                return new ButtonsViewHolder(view, actionListener);
            }
        });

        // Typing-indicator and transfer rows get holders here, while BotChatBinderRegistrar
        // registers binders only for the other six types.
        registerHolderFactory(BotNugget.Type.BOT_TYPING_INDICATOR.ordinal(), new HolderFactory() {
            @Override
            public InjectableViewHolder createViewHolder(ViewGroup parent) {
                View view = inflater.inflate(R.layout.view_bot_typing_indicator, parent, false);
                return new BotTypingIndicatorViewHolder(view);
            }
        });

        registerHolderFactory(BotNugget.Type.TRANSFER_TO_ZOPIM.ordinal(), new HolderFactory() {
            @Override
            public InjectableViewHolder createViewHolder(ViewGroup parent) {
                View view = inflater.inflate(R.layout.view_transfer_to_zopim, parent, false);
                return new TransferToZopimViewHolder(view, actionListener);
            }
        });

        return this;
    }

    @Override
    protected int getSourceSize() {
        List<BotNugget> source = getSource();
        // Treats a null source as empty; the bounds checks in the two position tests below rely on
        // this.
        return source != null ? source.size() : 0;
    }

    @Override
    protected int onGetItemViewType(int position) {
        // Reads the source without a null check, so it must only be called for positions within
        // getSourceSize.
        return getSource().get(position)
            .getType()
            .ordinal();
    }

    /**
     * Marks the current last row as the cutoff, so rows before it get disabled buttons on their
     * next bind. With 5 nuggets the cutoff becomes 4: rows 0 to 3 are disabled, and row 4 plus
     * anything appended later stay enabled. On an empty list the cutoff becomes -1 and nothing is
     * disabled. Nothing is rebound here, so rows already on screen change only when they are bound
     * again.
     */
    public void setLastNonEditableItem() {
        lastNonEditablePosition = getSourceSize() - 1;
    }


    /**
     * True only for a bot row followed by a receipt, a carousel, or another row from the same
     * sender. The last row always gets false because it has no successor. For example, bot then
     * bot gives true at 0, while user then user gives false at 0 because that row is not from the
     * bot.
     */
    public boolean shouldHaveSmallDecoration(int position) {

        boolean shouldShowDecorator = false;

        if (position < getSourceSize() - 1) {
            BotNugget botNugget = getItemAtPosition(position);
            BotNugget nextBotNugget = getItemAtPosition(position + 1);
            if (botNugget.isFromBot() && (nextBotNugget instanceof ReceiptNugget
                || nextBotNugget instanceof CarouselNugget || nextBotNugget.getFrom()
                .equals(botNugget.getFrom()))) {
                shouldShowDecorator = true;
            }
        }

        return shouldShowDecorator;
    }

    /**
     * Puts the icon on the last row of a run. It is true for the final row; otherwise it is true
     * only for a bot row whose next row is a receipt, carousel, buttons or flow-buttons nugget, or
     * comes from another sender. For bot, bot, user the icon shows at 1 and 2 but not at 0, and a
     * user row that is not last never shows it.
     */
    private boolean shouldShowIcon(int position) {

        boolean shouldShowIcon = true;

        if (position < getSourceSize() - 1) {
            BotNugget botNugget = getItemAtPosition(position);
            BotNugget nextBotNugget = getItemAtPosition(position + 1);
            shouldShowIcon = botNugget.isFromBot() && (nextBotNugget instanceof ReceiptNugget
                || nextBotNugget instanceof CarouselNugget
                || nextBotNugget instanceof ButtonsNugget
                || nextBotNugget instanceof ButtonsFlowNugget
                || !nextBotNugget.getFrom()
                .equals(botNugget.getFrom()));
        }

        return shouldShowIcon;
    }

    @Override
    protected BotNugget getItemAtPosition(int position) {
        List<BotNugget> source = getSource();
        return source != null ? source.get(position) : null;
    }

    @Override
    public void onBindViewHolder(InjectableViewHolder holder, int position) {
        // Treats every holder as a ChatViewHolder; a factory returning any other holder type fails
        // here with ClassCastException.
        final ChatViewHolder chatViewHolder = (ChatViewHolder) holder;
        // Sets the enabled flag before super binds, so it is already on the nugget when the row is
        // bound. Positions at or after lastNonEditablePosition are enabled.
        getItemAtPosition(position).setButtonEnabled(position >= lastNonEditablePosition);
        super.onBindViewHolder(holder, position);
        if (shouldShowIcon(position)) {
            chatViewHolder.showIcon();
        } else {
            chatViewHolder.hideIcon();
        }
    }
}
