/*
 * A vertical order-progress view that stacks one RowView per status in a LinearLayout, can insert
 * a MapContentView among the rows, and drives a LineView that animates a bar down towards the
 * active node. createStatusBar builds every row from scratch, while updateStatusBar compares the
 * old status list with the new one. Both then call scheduleStatusBarUpdate, which waits for
 * layout, records each row's y in nodePositions, sizes the line and padding, and then
 * applyActiveStatus rebinds rows and starts the animation. When the bar reaches a node,
 * nodeReached marks that row complete and tells completionListener. Scrolling casts the parent to
 * NestedScrollView, so the view only works inside one.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar.views

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.google.android.gms.maps.model.LatLng
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.di.AppComponent
import com.renvalio.orders.R
import com.renvalio.orders.ui.orderdetails.orderstatusbar.binder.RowViewBinder
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.MapContentInfo
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.OrderStatusBarConfig
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.StatusBarConfig
import com.renvalio.orders.utils.OrderScreenUtility
import com.renvalio.ordersapi.model.OrderStatus
import java.util.SortedMap
import kotlin.math.min

/**
 * Implements both listener interfaces so that LineView can report a reached node and the map can
 * report a height change.
 */
class OrderStatusBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) :
  FrameLayout(context, attrs, defStyleAttr), LineView.NodePositionListener,
  MapContentView.OnMapResizedListener {
  private lateinit var lineView: LineView
  private lateinit var nodeContainer: LinearLayout
  /**
   * Maps a row index, counting only RowView children so the map view is skipped, to that row's y
   * inside nodeContainer; being sorted lets lastKey give the bottom row.
   */
  private val nodePositions: SortedMap<Int, Float> = sortedMapOf()
  private var eventLogger = AppComponent.instance.eventLogger()
  private val rowViewBinder = RowViewBinder()
  private var activeStatus = OrderStatus.AWAITING_PAYMENT
  /**
   * Index of the active status among rows; applyActiveStatus uses the previous value as the start
   * of its rebinding range.
   */
  private var activePosition = 0
  /**
   * Pixels taken off the target node's y, so the bar stops short of the node it animates towards.
   */
  private var animationOffset = 0
  private var screenHeight = 0

  /**
   * Starts as a no-op so nodeReached can call it even if no caller has set a listener.
   */
  var completionListener = object : CompletionListener {
    override fun onCompleted(orderStatus: OrderStatus) {}
  }

  var mapContentView: MapContentView? = null
    set(value) {
      field = value
      value?.mapResizedListener = this@OrderStatusBar
    }

  /**
   * Sums the measured heights of children 0 through activePosition, which can include the map,
   * then adds the top margin and scrolls there; e.g. heights 100 and 120 with activePosition 1 and
   * a 16px margin give scrollY 236. It is posted so that measurements are current, and it does
   * nothing unless the tagged map is attached.
   */
  fun expandMap() {
    val scrollView = parent as NestedScrollView
    scrollView.post {
      if (isMapAttached()) {
        var y = 0
        for (i in 0 until activePosition + 1) {
          val child = nodeContainer.getChildAt(i)
          y += child.measuredHeight
        }
        y += resources.getDimensionPixelSize(R.dimen.orders_margin_top_status_bar)
        ObjectAnimator.ofInt(scrollView, "scrollY", scrollView.scrollY, y).start()
        mapContentView?.expandMap()
      }
    }
  }

  fun contractMap() {
    mapContentView?.contractMap()

    scrollToActiveStatus()
  }

  fun hideMapStatusBanner() {
    mapContentView?.hideBanners()
  }

  fun showMapConnectivityStatusBanner() {
    mapContentView?.showConnectivityBanner()
  }

  fun showMapTimeoutBanner() {
    mapContentView?.showTimeoutBanner()
  }

  fun showMapOrderDeliveredBanner() {
    mapContentView?.showOrderDeliveredBanner()
  }

  /**
   * Rebinds rows from the old position through the new one; if the new position is lower, the
   * range is empty and no row is rebound. It then moves the map and animates the line as fractions
   * of the bottom row's y.
   */
  private fun applyActiveStatus(activePosition: Int, orderStatusBarConfigs: List<OrderStatusBarConfig>) {
    val oldActivePosition = this.activePosition
    this.activePosition = activePosition
    this.activeStatus = orderStatusBarConfigs[this.activePosition].status

    for (position in oldActivePosition..this.activePosition) {
      val orderStatusBarConfig = orderStatusBarConfigs[position]
      bindRow(orderStatusBarConfig)
    }

    reattachMapView()

    if (nodePositions.isNotEmpty()) {
      val maxNodePos = nodePositions[nodePositions.lastKey()]
      // The target is the node after the active one, so when the active row is the last one the
      // lookup is null and no animation runs.
      val activeNodePosition = nodePositions[activePosition + 1]

      if (maxNodePos != null && activeNodePosition != null) {
        // Example: a current bar bottom of 200 with maxNodePos 800 gives 0.25; a next node at 600,
        // an offset of 20 and a contracted map give an end of 580/800 = 0.725.
        val startPosition = lineView.getCurrentBottomBarY() / maxNodePos

        val offsetExpandedMap = getOffsetExpandedMap()

        val endPosition =
          (activeNodePosition - animationOffset - offsetExpandedMap) / maxNodePos

        lineView.animate(startPosition, endPosition)
      }
    }

    scrollToActiveStatus()
  }

  private fun hasMapContentView(): Boolean {
    return (0 until nodeContainer.childCount)
      .map(nodeContainer::getChildAt)
      .any { view -> view is MapContentView }
  }

  /**
   * Zero when the map is contracted or absent; otherwise the spread between the largest and
   * smallest heightSizes entries, with an empty list counting as 0.
   */
  private fun getOffsetExpandedMap(): Int = if (isMapContracted()) 0 else {
    mapContentView?.let {
      val maxPosition = it.heightSizes.max() ?: 0
      val minPosition = it.heightSizes.min() ?: 0

      maxPosition - minPosition
    } ?: 0
  }

  /**
   * Posted so that it runs after layout; it rebuilds row positions the same way
   * scheduleStatusBarUpdate does and sets the line height to the last row's y, since the
   * expression reduces to maxNodePos.
   */
  private fun updateNodePositions() {
    nodeContainer.post {
      nodePositions.clear()
      var i = 0
      for (j in 0 until nodeContainer.childCount) {
        val childView = nodeContainer.getChildAt(j)
        if (childView is RowView) {
          nodePositions[i] = childView.y
          i++
        }
      }

      if (nodePositions.isEmpty()) return@post
      val maxNodePos = nodePositions[nodePositions.lastKey()] ?: return@post
      lineView.defineHeight(measuredHeight - (measuredHeight - maxNodePos))

      updatePadding()
    }
  }

  /**
   * Detects the map by its tag, whereas hasMapContentView checks the view type.
   */
  private fun isMapAttached(): Boolean {
    return (0 until nodeContainer.childCount)
      .map(nodeContainer::getChildAt)
      .firstOrNull { it.tag == MapContentView.TAG } != null
  }

  /**
   * No map counts as contracted, so scrolling and reattaching proceed as if it were collapsed.
   */
  fun isMapContracted(): Boolean = mapContentView?.isMapContracted() ?: true

  private fun reattachMapView() {
    // Only a contracted, attached map is moved; the target index is computed after removal, from
    // the row of activeStatus.
    if (isMapContracted()) {
      mapContentView?.let {
        if (isMapAttached()) {
          nodeContainer.removeView(it)
          it.tag = MapContentView.TAG
          nodeContainer.addView(it, indexForStatus(activeStatus))
        }
      }
    }
  }

  private fun trackCollectionMapViewed() {
    eventLogger.logEvent(TrackingEvent.builder()
      .setType("Simple")
      .addData("eventCategory", "engagement")
      .addData("eventAction", "collection_map")
      .addData("eventExtra", "view_progress_bar_map")
      .build())
  }

  private fun trackDriverTrackingMapViewed() {
    eventLogger.logEvent(TrackingEvent.builder()
      .setType("Simple")
      .addData("eventCategory", "engagement")
      .addData("eventAction", "driver_tracking_map")
      .addData("eventExtra", "view_progress_bar_map")
      .build())
  }

  interface CompletionListener {
    fun onCompleted(orderStatus: OrderStatus)
  }

  /**
   * Runs after the property initialisers declared above, which sets up the lateinit views before
   * any method can use them.
   */
  init {
    inflate(context, R.layout.orders_view_status_bar_order, this)
    lineView = findViewById(R.id.line_view)
    nodeContainer = findViewById(R.id.node_container)
    animationOffset = resources.getDimensionPixelSize(R.dimen.orders_offset_animation_status_bar)
    lineView.setNodePositionListener(this)
    screenHeight = OrderScreenUtility.getScreenHeight(context)
  }

  /**
   * Returns the OrderStatus tags of the RowView children in display order; the map view is
   * skipped.
   */
  private fun getCurrentStates(): List<OrderStatus> {
    val statuses: MutableList<OrderStatus> = mutableListOf()
    for (i in 0 until nodeContainer.childCount) {
      val childView = nodeContainer.getChildAt(i)
      if (childView is RowView) {
        statuses.add(childView.tag as OrderStatus)
      }
    }

    return statuses
  }

  /**
   * Returns false only when the active position is unchanged and the status lists match in the
   * same order.
   */
  fun needToUpdate(newStatusBarConfigs: List<OrderStatusBarConfig>, activePosition: Int): Boolean {
    return !(activePosition == this.activePosition &&
      getCurrentStates() == newStatusBarConfigs.map { it.status })
  }

  /**
   * Removes rows whose status is absent from the new configs, then inserts each new status at its
   * config index, shifted by one when the map sits at or before that index; e.g. with the map at
   * index 1, a new status at position 2 goes in at 3. Existing rows are neither reordered nor
   * rebound here.
   */
  fun updateStatusBar(activePosition: Int, newStatusBarConfigs: List<OrderStatusBarConfig>) {
    val oldStatuses = getCurrentStates()
    for (oldStatus in oldStatuses) {
      var toBeDeleted = true
      for (newStatusBarConfig in newStatusBarConfigs) {
        if (oldStatus == newStatusBarConfig.status) {
          toBeDeleted = false
          break
        }
      }
      if (toBeDeleted) {
        removeRow(oldStatus)
      }
    }

    var position = 0
    for (newStatusBarConfig in newStatusBarConfigs) {
      var toBeAdded = true
      for (oldStatus in oldStatuses) {
        if (newStatusBarConfig.status == oldStatus) {
          toBeAdded = false
          break
        }
      }
      if (toBeAdded) {
        val mapIndex = mapContentView?.let { nodeContainer.indexOfChild(it) } ?: -1
        insertRow(newStatusBarConfig, if (mapIndex in 0..position) position + 1 else position)
      }
      position++
    }

    scheduleStatusBarUpdate(activePosition, newStatusBarConfigs)
  }

  /**
   * While the loop runs only the earlier rows exist, so addCollectionMapView places the map
   * relative to the rows added so far.
   */
  fun createStatusBar(
      activePosition: Int,
      orderStatusBarConfigs: List<OrderStatusBarConfig>,
      mapContentInfo: MapContentInfo?,
  ) {
    nodeContainer.removeAllViews()
    nodePositions.clear()
    for (orderStatusBarConfig in orderStatusBarConfigs) {
      addRow(orderStatusBarConfig)
      addCollectionMapView(orderStatusBarConfig, mapContentInfo)
    }
    scheduleStatusBarUpdate(activePosition, orderStatusBarConfigs)
  }

  fun updateDeliveryMapWithDriverInactive() {
    mapContentView?.setDriverInactive()
  }

  fun updateDeliveryMapContentView(
      orderStatus: OrderStatus,
      mapContentInfo: MapContentInfo,
      driverLatLng: LatLng,
      restaurantLatLng: LatLng?,
      etaMins: Int,
      @StringRes driverNearbyTextId: Int,
  ) {
    // Adds or refreshes the map only for statuses StatusBarConfig accepts, then refreshes node
    // positions because an inserted map shifts the rows below it.
    if (StatusBarConfig.shouldShowMapForDeliveryOrders(orderStatus)) {
      showDeliveryMap(indexForStatus(orderStatus), mapContentInfo, driverLatLng, restaurantLatLng, etaMins, driverNearbyTextId)
      updateNodePositions()
    }
  }

  fun updateCountdownTimer(etaMins: Int, driverNearByText: Int) {
    mapContentView?.let {
      if (isMapAttached()) {
        it.updateDriverIcon(etaMins, driverNearByText)
      }
    }
  }

  /**
   * Reposts itself until the container is laid out and has children, because row y values are only
   * valid after layout.
   */
  private fun scheduleStatusBarUpdate(activePosition: Int, orderStatusBarConfigs: List<OrderStatusBarConfig>) {
    nodeContainer.post {
      // Retry until the container has been laid out and holds rows.
      if (!ViewCompat.isLaidOut(nodeContainer) || nodeContainer.childCount <= 0) {
        nodeContainer.requestLayout()
        nodeContainer.invalidate()
        scheduleStatusBarUpdate(activePosition, orderStatusBarConfigs)
      } else {
        nodePositions.clear()
        var i = 0
        for (j in 0 until nodeContainer.childCount) {
          val childView = nodeContainer.getChildAt(j)
          if (childView is RowView) {
            nodePositions[i] = childView.y
            i += 1
          }
        }

        // Uses the last row's y as the line height, which is the same scale applyActiveStatus
        // divides by.
        val maxNodePos = nodePositions[nodePositions.lastKey()]
        if (maxNodePos != null) {
          lineView.defineHeight(measuredHeight - (measuredHeight - maxNodePos))

          updatePadding()
        }

        applyActiveStatus(activePosition, orderStatusBarConfigs)
      }
    }
  }

  override fun nodeReached() {
    // Rows are counted separately from children, as the map view may sit between them.
    var rowPosition = 0
    for (i in 0 until nodeContainer.childCount) {
      val childView = nodeContainer.getChildAt(i)
      if (childView is RowView) {
        if (rowPosition == activePosition) {
          childView.animateCompletedNode()
          completionListener.onCompleted(childView.tag as OrderStatus)
          break
        } else {
          rowPosition++
        }
      }
    }
  }

  override fun onHeightChanged(height: Int) {
    // Called by the map after a resize; rows below it have moved, so positions are measured again.
    updateNodePositions()
  }

  private fun bindRow(orderStatusBarConfig: OrderStatusBarConfig) {
    // Does nothing when no child carries this status as its tag.
    val rowView = findRowView(orderStatusBarConfig.status)
    rowView?.let {
      rowViewBinder.bind(orderStatusBarConfig, rowView, eventLogger)
      rowView.tag = orderStatusBarConfig.status
    }
  }

  private fun removeRow(orderStatus: OrderStatus) {
    // Removes at most one child: the first one whose tag equals the status.
    for (position in 0 until nodeContainer.childCount) {
      val rowView = nodeContainer.getChildAt(position)
      if (rowView.tag == orderStatus) {
        nodeContainer.removeViewAt(position)
        return
      }
    }
  }

  private fun findRowView(state: OrderStatus): RowView? {
    for (i in 0 until nodeContainer.childCount) {
      if (nodeContainer.getChildAt(i).tag == state) {
        return nodeContainer.getChildAt(i) as RowView
      }
    }

    return null
  }

  private fun addCollectionMapView(
      orderStatusBarConfig: OrderStatusBarConfig,
      mapContentInfo: MapContentInfo?,
  ) {
    // The map is added only for the active config when the restaurant has a location; it is bound
    // after a post so that it has been attached and laid out.
    if (orderStatusBarConfig.isActive && mapContentInfo != null) {
      val restaurantAddress = mapContentInfo.restaurantAddress
      if (restaurantAddress != null && restaurantAddress.location != null) {
        mapContentView?.let {
          it.tag = MapContentView.TAG
          nodeContainer.addView(it, indexForStatus(mapContentInfo.currentOrderStatus))
          it.post {
            it.bindForCollection(mapContentInfo)
            trackCollectionMapViewed()
          }
        }
      }
    }
  }

  private fun showDeliveryMap(
      position: Int,
      mapContentInfo: MapContentInfo,
      driverLatLng: LatLng,
      restaurantLatLng: LatLng?,
      etaMins: Int,
      @StringRes driverNearByText: Int,
  ) {
    // If the map is already attached, only its content is updated; otherwise it is tagged and
    // inserted, bound after a post, and the view event is logged right away.
    if (position < 0) {
      return
    }
    mapContentView?.let {
      if (isMapAttached()) {
        it.updateMapContent(driverLatLng, etaMins, driverNearByText)
      } else {
        it.tag = MapContentView.TAG
        nodeContainer.addView(it, position)
        it.post {
          it.bindForDelivery(mapContentInfo, driverLatLng, restaurantLatLng, etaMins, driverNearByText)
        }
        trackDriverTrackingMapViewed()
      }
    }
  }

  private fun addRow(orderStatusBarConfig: OrderStatusBarConfig) {
    val rowView = RowView(context)
    rowViewBinder.bind(orderStatusBarConfig, rowView, eventLogger)
    rowView.tag = orderStatusBarConfig.status
    nodeContainer.addView(rowView)
  }

  /**
   * Unlike addRow, this places the row at a given child index, which updateStatusBar adjusts for
   * the map.
   */
  private fun insertRow(orderStatusBarConfig: OrderStatusBarConfig, position: Int) {
    val rowView = RowView(context)
    rowViewBinder.bind(orderStatusBarConfig, rowView, eventLogger)
    rowView.tag = orderStatusBarConfig.status
    nodeContainer.addView(rowView, position)
  }

  private fun updatePadding() {
    // Sets bottom padding to the heights of children 0 through activePosition plus the screen
    // height minus the line height; e.g. 100 and 100 with activePosition 1, screenHeight 1900 and
    // a line height of 800 give 200 + 1100 = 1300.
    nodeContainer.post {
      if (nodeContainer.childCount > 0) {
        var y = 0
        if (activePosition >= 0) {
          for (i in 0..activePosition) {
            val child = nodeContainer.getChildAt(i)
            y += child.measuredHeight
            if (i == activePosition) break
          }
        }

        val heightLeft = screenHeight - lineView.height

        setPadding(0, 0, 0, y + heightLeft)
      }
    }
  }

  /**
   * Works only while the map is contracted; it scrolls to the top for position 0, otherwise to the
   * sum of the first min(activePosition, childCount - 1) children, so position 3 with three
   * children sums two heights.
   */
  fun scrollToActiveStatus() {
    if (isMapContracted()) {
      val scrollView = parent as NestedScrollView
      scrollView.post {
        if (activePosition == 0) {
          ObjectAnimator.ofInt(scrollView, "scrollY", scrollView.scrollY, 0).start()
        } else {
          var y = 0
          for (i in 0 until min(activePosition, nodeContainer.childCount - 1)) {
            val child = nodeContainer.getChildAt(i)
            y += child.measuredHeight
          }

          ObjectAnimator.ofInt(scrollView, "scrollY", scrollView.scrollY, y).start()
        }
      }
    }
  }

  /**
   * Returns the index of the last child tagged with the status, or 0 when there is none, plus one
   * when no map is present; e.g. rows A, B, C with no map and status B give 2, the slot just after
   * B.
   */
  private fun indexForStatus(status: OrderStatus): Int {
    var position = 0

    for (i in 0 until nodeContainer.childCount) {
      val childView = nodeContainer.getChildAt(i)
      if (childView.tag == status) {
        position = i
      }
    }

    if (!hasMapContentView()) {
      position += 1
    }

    return position
  }
}
