/*
 * Base RecyclerView adapter that lays out rows as headers, then source items, then footers. A
 * BinderRegistrar keeps header and footer bindings in order, plus per-view-type binders for source
 * items, and holder factories registered by view type create the holders. Adapter position p maps
 * to header p, to source item p minus the header count, or to a footer; subclasses supply the
 * source size, item lookup and item view types. Setting a source clears and re-registers every
 * binding, so the registrar's registerBindings decides the headers and footers for each source.
 */
package com.renvalio.justrecycle;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class RecyclerAdapter<SOURCE, ITEM> extends RecyclerView.Adapter<InjectableViewHolder> {
    /**
     * Subclasses read this through getSourceSize and getItemAtPosition.
     */
    private SOURCE source;
    /**
     * The default registrar registers nothing, so without setBinderRegistrar the adapter shows
     * only source rows and binds none of them.
     */
    private BinderRegistrar binderRegistrar = new NoOpBinderRegistrar();
    /**
     * Map from view type to holder factory; a view type with no entry makes onCreateViewHolder
     * throw.
     */
    SparseArray<HolderFactory> holderFactories = new SparseArray<>();

    @NonNull
    public BinderRegistrar getBinderRegistrar() {
        return binderRegistrar;
    }

    @NonNull
    public SparseArray<HolderFactory> getHolderFactories() {
        return holderFactories;
    }

    @Override
    public int getItemCount() {
        // Example: 2 headers, 5 source items and 1 footer give 8 rows.
        return binderRegistrar.getHeaderCount() + getSourceSize() + binderRegistrar.getFooterCount();
    }

    protected abstract int getSourceSize();

    protected abstract int onGetItemViewType(int position);

    @Override
    public final int getItemViewType(int position) {
        // With 2 headers and 5 items, positions 0 and 1 are headers, 2 through 6 are source rows 0
        // through 4, and 7 is footer 0.
        if (position < binderRegistrar.getHeaderCount()) {
            return binderRegistrar.getHeader(position).viewType;
        } else if (position >= binderRegistrar.getHeaderCount() + getSourceSize()) {
            // The footer index is the position minus headers and source rows, so position 7 in
            // that example gives footer 0.
            return binderRegistrar.getFooter(position - (binderRegistrar.getHeaderCount() + getSourceSize())).viewType;
        }
        return onGetItemViewType(position - binderRegistrar.getHeaderCount());
    }

    protected abstract ITEM getItemAtPosition(int position);

    public SOURCE getSource() {
        return source;
    }

    public void registerHolderFactory(int viewType, HolderFactory factory) {
        this.holderFactories.put(viewType, factory);
    }

    /**
     * Does not clear or re-register; the new registrar's bindings are built on the next setSource
     * call.
     */
    public void setBinderRegistrar(BinderRegistrar binderRegistrar) {
        this.binderRegistrar = binderRegistrar;
    }

    /**
     * Bindings are rebuilt on every source change, so headers and footers registered by
     * registerBindings reflect the new source state; this runs after the source is stored.
     */
    public void setSource(SOURCE source) {
        this.source = source;
        this.binderRegistrar.clearBinders();
        this.binderRegistrar.registerBindings();
    }

    @Override
    public void onBindViewHolder(InjectableViewHolder holder, int position) {
        StaticBinder staticBinderToUse = null;
        // Header rows are bound only by their static binder and return early, so no per-type
        // binder runs for them; a null static binder leaves the row unbound.
        if (position < binderRegistrar.getHeaderCount()) {
            staticBinderToUse = binderRegistrar.getHeader(position).binder;
            if(staticBinderToUse!=null) {
                staticBinderToUse.bind(holder.getViewToBind());
            }
            return;
        } else if (position >= binderRegistrar.getHeaderCount() + getSourceSize()) {
            staticBinderToUse = binderRegistrar.getFooter(position - (binderRegistrar.getHeaderCount() + getSourceSize())).binder;
            if(staticBinderToUse!=null) {
                staticBinderToUse.bind(holder.getViewToBind());
            }
        } else {
            // Turns the adapter position into a source index, so position 3 with 2 headers reads
            // source item 1.
            position -= binderRegistrar.getHeaderCount();
        }

        // The binder is chosen by the holder's view type, not recomputed from the position; a type
        // with no registered binder is left unbound.
        Binder binder = binderRegistrar.getBinder(holder.getItemViewType());
        if(binder!=null) {
            binder.bind(getItemAtPosition(position), holder.getViewToBind());
        }
    }


    @Override
    public InjectableViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        HolderFactory factory = holderFactories.get(viewType);
        // When no factory exists, the exception message lists each registered view type and, for
        // an open Cursor source, dumps the cursor's current row to help find the missing
        // registration.
        if(factory==null){
            StringBuilder builder = new StringBuilder();
            builder.append("oops, looks like you forgot to register a holder factory for viewType: ")
                    .append(viewType)
                    .append("\n")
                    .append("Holders present in factory:\n");
            for (int i = 0; i < holderFactories.size(); i++) {
                int id = holderFactories.keyAt(i);
                HolderFactory currentFactory = holderFactories.valueAt(i);
                // SparseArray accepts null values, so a type registered with a null factory is
                // left out of the list.
                if(currentFactory!=null){
                    builder.append("\t")
                            .append("Id: ")
                            .append(id).append("\n");
                }
            }
            if (getSource() instanceof Cursor) {
                Cursor cursor = (Cursor) getSource();
                if (!cursor.isClosed()) {
                    String currentRowIdentifier = DatabaseUtils.dumpCurrentRowToString(cursor);
                    builder.append(currentRowIdentifier);
                }
            }

            throw new RuntimeException(builder.toString());
        }
        return factory.createViewHolder(viewGroup);
    }

    /**
     * Creates the holder for one view type; the ViewGroup is the parent passed to
     * onCreateViewHolder.
     */
    public interface HolderFactory {
        InjectableViewHolder createViewHolder(ViewGroup viewGroup);
    }

    /**
     * Pairs a header or footer view type with a binder that needs no item data; the binder may be
     * null, in which case the row is created but not bound.
     */
    public static class StaticBinding {
        final int viewType;
        public final StaticBinder binder;

        public StaticBinding(int viewType, StaticBinder binder) {
            this.viewType = viewType;
            this.binder = binder;
        }
    }

    /**
     * Subclasses fill these collections inside registerBindings using the register methods below.
     */
    public static abstract class BinderRegistrar {
        SparseArray<Binder> binders = new SparseArray<>();
        ArrayList<StaticBinding> footers = new ArrayList<>();
        /**
         * Insertion order is display order: the first registered header is row 0 and the first
         * footer follows the last source row.
         */
        ArrayList<StaticBinding> headers = new ArrayList<>();

        /**
         * setSource calls this before registerBindings, so registrations do not pile up across
         * source changes.
         */
        public void clearBinders() {
            headers.clear();
            footers.clear();
            binders.clear();
        }

        public Binder getBinder(int viewType) {
            return binders.get(viewType);
        }

        public StaticBinding getFooter(int position) {
            return footers.get(position);
        }

        public int getFooterCount() {
            return footers.size();
        }

        public StaticBinding getHeader(int position) {
            return headers.get(position);
        }

        public int getHeaderCount() {
            return headers.size();
        }

        /**
         * A second registration for the same view type replaces the first.
         */
        public void registerBinder(int viewType, Binder binder) {
            binders.put(viewType, binder);
        }

        /**
         * Each call adds another footer row, even for a view type already used.
         */
        public void registerFooterBinder(int viewType, StaticBinder binder) {
            footers.add(new StaticBinding(viewType, binder));
        }

        public void registerHeaderBinder(int viewType, StaticBinder binder) {
            headers.add(new StaticBinding(viewType, binder));
        }

        public abstract void registerBindings();
    }

    /**
     * Default registrar, left empty so the adapter runs without any headers, footers or binders.
     */
    private static class NoOpBinderRegistrar extends BinderRegistrar {

        @Override
        public void registerBindings() {

        }
    }

}
