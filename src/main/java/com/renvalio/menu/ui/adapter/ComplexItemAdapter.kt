/*
 * Shows DisplayComplexItemSelector entries in a RecyclerView, choosing a row layout and view
 * holder for each entry subtype and passing the binding work to itemBinder together with the
 * listeners given to the constructor. getItemViewType maps each entry to a Type constant,
 * onCreateViewHolder maps that constant to a layout and holder, and onBindViewHolder matches on
 * the holder class to cast the entry for the right bind overload, so these three must change
 * together. The same create-and-bind path also builds the sticky header views that
 * StickyHeaderInterface asks for. New lists arrive through setData and are diffed with
 * ComplexItemDiffCallback.
 */
package com.renvalio.menu.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayComplexItemSelector
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ComplexItemBinder
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.DealVariationMultipleView
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.DealVariationView
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.HeaderView
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ModifierHeaderView
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ModifierMultipleView
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ModifierSingleView
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.QuantityModifierView
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.RemoveItemView
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.VariationHeaderView
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.VariationView
import com.renvalio.menu.ui.adapter.viewholder.ComplexItemViewHolder
import com.renvalio.menu.ui.adapter.viewholder.DealVariationMultipleViewHolder
import com.renvalio.menu.ui.adapter.viewholder.DealVariationViewHolder
import com.renvalio.menu.ui.adapter.viewholder.HeaderViewHolder
import com.renvalio.menu.ui.adapter.viewholder.ModifierHeaderViewHolder
import com.renvalio.menu.ui.adapter.viewholder.ModifierMultipleViewHolder
import com.renvalio.menu.ui.adapter.viewholder.ModifierSingleViewHolder
import com.renvalio.menu.ui.adapter.viewholder.QuantityModifierViewHolder
import com.renvalio.menu.ui.adapter.viewholder.RemoveItemViewHolder
import com.renvalio.menu.ui.adapter.viewholder.VariationHeaderViewHolder
import com.renvalio.menu.ui.adapter.viewholder.VariationViewHolder
import com.renvalio.menu.ui.widget.StickyHeaderInterface

/**
 * The listeners are only handed on to itemBinder: quantity rows get quantityChangeListener and
 * quantityMaxReachedListener, remove rows get itemRemovedListener, and choice rows get
 * clickListener, plus deleteClickListener on the multiple-choice rows.
 */
class ComplexItemAdapter(
  private val itemBinder: ComplexItemBinder,
  private val quantityChangeListener: ((Int) -> Unit),
  private val quantityMaxReachedListener: (() -> Unit),
  private val itemRemovedListener: (() -> Unit),
  private val deleteClickListener: ((DisplayComplexItemSelector) -> Unit),
   private val clickListener: ((DisplayComplexItemSelector) -> Unit)
) : ListAdapter<DisplayComplexItemSelector, ComplexItemViewHolder>(ComplexItemDiffCallback()),
  StickyHeaderInterface {

  /**
   * Each value is a RecyclerView view type id, so the values must stay distinct; both
   * getItemViewType and onCreateViewHolder switch on them.
   */
  companion object Type {
    const val HEADER = 0
    const val MODIFIER_HEADER = 1
    const val MODIFIER_SINGLE = 2
    const val MODIFIER_MULTIPLE = 3
    const val VARIATION_HEADER = 4
    const val VARIATION = 5
    const val DEAL_VARIATION_SINGLE = 6
    const val DEAL_VARIATION_MULTIPLE = 7
    const val QUANTITY_MODIFIER = 8
    const val REMOVE_ITEM = 9
  }

  init {
    // Called in init so stable ids are on before any observer registers, because RecyclerView
    // refuses the change once the adapter has observers.
    setHasStableIds(true)
  }

  /**
   * Uses the same stableId that ComplexItemDiffCallback uses for identity, so two entries in one
   * list must not share it.
   */
  override fun getItemId(position: Int) = getItem(position).stableId

  /**
   * Any subtype not listed here throws, so a new DisplayComplexItemSelector subtype needs a branch
   * here, in onCreateViewHolder and in onBindViewHolder.
   */
  override fun getItemViewType(position: Int): Int = when (getItem(position)) {
    is DisplayComplexItemSelector.Header -> HEADER
    is DisplayComplexItemSelector.ModifierHeader -> MODIFIER_HEADER
    is DisplayComplexItemSelector.Modifier -> {
      val modifier = getItem(position) as DisplayComplexItemSelector.Modifier
      // Only exactly 1 counts as single choice; 0, a negative value or 3 all give
      // MODIFIER_MULTIPLE.
      if (modifier.maxChoices == 1) {
        MODIFIER_SINGLE
      } else {
        MODIFIER_MULTIPLE
      }
    }
    is DisplayComplexItemSelector.VariationHeader -> VARIATION_HEADER
    is DisplayComplexItemSelector.Variation -> VARIATION
    is DisplayComplexItemSelector.DealVariation -> {
        val variation = getItem(position) as DisplayComplexItemSelector.DealVariation
        // As with modifiers, only maxChoices == 1 gives the single layout; a value of 2 gives
        // DEAL_VARIATION_MULTIPLE.
        if (variation.maxChoices == 1) {
          DEAL_VARIATION_SINGLE
        } else {
          DEAL_VARIATION_MULTIPLE
        }
    }
    is DisplayComplexItemSelector.QuantityModifier -> QUANTITY_MODIFIER
    is DisplayComplexItemSelector.RemoveItem -> REMOVE_ITEM
    else -> throw Exception("Data is not recognized")
  }

  /**
   * Builds and binds a new holder on every call rather than taking one from the pool, so the
   * header shows the entry's current data; the view is inflated without being attached to parent.
   */
  override fun getStickyHeaderView(position: Int, parent: ViewGroup): View {
    val headerViewHolder = onCreateViewHolder(parent, getItemViewType(position))

    onBindViewHolder(headerViewHolder, position)

    return headerViewHolder.itemView
  }

  /**
   * Only variation and modifier headers stick; the top-level Header entry scrolls away like a
   * normal row.
   */
  override fun isItemAtPositionAStickyHeader(position: Int): Boolean = getItem(position).let {
    it is DisplayComplexItemSelector.VariationHeader || it is DisplayComplexItemSelector.ModifierHeader
  }

  /**
   * submitList diffs the lists off the main thread, so getItem can still return the old entries
   * for a short time after this call returns.
   */
  fun setData(newData: List<DisplayComplexItemSelector>) {
    this.submitList(newData)
  }

  /**
   * The casts rely on the view type mapping, so that each holder class only ever meets its
   * matching entry subtype; a holder class with no branch here is left unbound. Single-choice
   * holders get only clickListener, while the multiple-choice holders also get
   * deleteClickListener.
   */
  override fun onBindViewHolder(holder: ComplexItemViewHolder, position: Int) {
    when (holder) {
      is HeaderViewHolder -> itemBinder.bind(getItem(position) as DisplayComplexItemSelector.Header,
          holder as HeaderView)

      is ModifierHeaderViewHolder -> itemBinder.bind(getItem(position) as DisplayComplexItemSelector.ModifierHeader,
          holder as ModifierHeaderView)
      is ModifierSingleViewHolder -> itemBinder.bind(getItem(position) as DisplayComplexItemSelector.Modifier,
          holder as ModifierSingleView, clickListener)
      is ModifierMultipleViewHolder -> itemBinder.bind(getItem(position) as DisplayComplexItemSelector.Modifier,
          holder as ModifierMultipleView, deleteClickListener, clickListener)

      is VariationHeaderViewHolder -> itemBinder.bind(getItem(position) as DisplayComplexItemSelector.VariationHeader,
          holder as VariationHeaderView)
      is VariationViewHolder -> itemBinder.bind(getItem(position) as DisplayComplexItemSelector.Variation,
          holder as VariationView, clickListener)
      is DealVariationViewHolder -> itemBinder.bind(getItem(position) as DisplayComplexItemSelector.DealVariation,
          holder as DealVariationView, clickListener)
      is DealVariationMultipleViewHolder -> itemBinder.bind(getItem(position) as DisplayComplexItemSelector.DealVariation,
          holder as DealVariationMultipleView, deleteClickListener, clickListener)

      is QuantityModifierViewHolder -> itemBinder.bind(getItem(position) as DisplayComplexItemSelector.QuantityModifier,
          holder as QuantityModifierView, quantityChangeListener, quantityMaxReachedListener)
      is RemoveItemViewHolder -> itemBinder.bind(getItem(position) as DisplayComplexItemSelector.RemoveItem,
          holder as RemoveItemView, itemRemovedListener)

    }
  }

  /**
   * VARIATION and DEAL_VARIATION_SINGLE share item_complex_variation, and MODIFIER_MULTIPLE and
   * DEAL_VARIATION_MULTIPLE share item_complex_modifier_or_variation_multiple; only the holder
   * class differs. Each view is inflated with attachToRoot false because RecyclerView attaches it
   * itself.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplexItemViewHolder {
    return when (viewType) {
      HEADER -> HeaderViewHolder(
          LayoutInflater.from(parent.context).inflate(R.layout.item_complex_header, parent, false))
      MODIFIER_HEADER -> ModifierHeaderViewHolder(
          LayoutInflater.from(parent.context).inflate(R.layout.item_complex_modifier_header, parent, false))
      MODIFIER_SINGLE -> ModifierSingleViewHolder(
          LayoutInflater.from(parent.context).inflate(R.layout.item_complex_modifier_single, parent, false))
      MODIFIER_MULTIPLE -> ModifierMultipleViewHolder(
          LayoutInflater.from(parent.context).inflate(R.layout.item_complex_modifier_or_variation_multiple, parent, false))
      VARIATION_HEADER -> VariationHeaderViewHolder(
          LayoutInflater.from(parent.context).inflate(R.layout.item_complex_variation_header, parent, false))
      VARIATION -> VariationViewHolder(
          LayoutInflater.from(parent.context).inflate(R.layout.item_complex_variation, parent, false))
      DEAL_VARIATION_SINGLE -> DealVariationViewHolder(
          LayoutInflater.from(parent.context).inflate(R.layout.item_complex_variation, parent, false))
      DEAL_VARIATION_MULTIPLE -> DealVariationMultipleViewHolder(
          LayoutInflater.from(parent.context).inflate(R.layout.item_complex_modifier_or_variation_multiple, parent, false))
      QUANTITY_MODIFIER -> QuantityModifierViewHolder(
          LayoutInflater.from(parent.context).inflate(R.layout.item_complex_quantity_modifier, parent, false))
      REMOVE_ITEM -> RemoveItemViewHolder(
          LayoutInflater.from(parent.context).inflate(R.layout.item_complex_remove_item, parent, false))
      else -> throw Exception("Missing a view type")
    }
  }
}
