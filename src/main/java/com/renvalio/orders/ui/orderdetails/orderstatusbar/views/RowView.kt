/*
 * Builds one row of the order status bar: it inflates a row layout into itself and exposes setters
 * for the title, the subtitle, and a nested reason block with its own texts and icon. The node
 * container holds one node view at a time. Each set...NodeVisible call clears the container, adds
 * a newly built node and stores it in currentNode. animateCompletedNode then plays that stored
 * node's animation. Filling the reason texts does not show the reason block by itself; showReason
 * is the only code here that makes it visible.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.renvalio.orders.R
import com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes.StatusBarNode
import com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes.views.CircularProgressNode
import com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes.views.DefaultNode
import com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes.views.PulsingNode
import com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes.views.TickNode
import com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes.views.WhiteNode
import uk.co.chrisjenx.calligraphy.TypefaceUtils

class RowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Stays null until one of the set...NodeVisible methods runs, so an earlier
     * animateCompletedNode call does nothing.
     */
    private var currentNode: StatusBarNode? = null

    // The layout has to be inflated before the child views below are looked up.
    init {
        inflate(context, R.layout.orders_view_row, this)
    }

    private val nodeContainer: ViewGroup = findViewById(R.id.node_container)
    private val primaryTextView: TextView = findViewById(R.id.primaryTextView)
    private val secondaryTextView: TextView = findViewById(R.id.secondaryTextView)
    private val reasonContainer: ViewGroup = findViewById(R.id.nested_status_reason_view)
    private val substatusPrimaryText: TextView = findViewById(R.id.substatus_primaryText)
    private val substatusSecondaryText: TextView = findViewById(R.id.substatus_secondaryText)
    private val reasonIcon: ImageView = findViewById(R.id.icon_reason)

    fun setTitle(@StringRes title: Int, font: Int) {
        // The font argument is a string resource whose value is passed as an asset path to
        // TypefaceUtils.load, so it must name a font file under assets.
        primaryTextView.typeface = TypefaceUtils.load(context.assets, resources.getString(font))
        primaryTextView.text = context.resources.getString(title)
    }

    fun setSubTitle(@StringRes subTitle: Int) {
        secondaryTextView.text = context.resources.getString(subTitle)
    }

    /**
     * Overload for text that is already resolved, for example built at runtime rather than taken
     * from a string resource.
     */
    fun setSubTitle(subTitle: String) {
        secondaryTextView.text = subTitle
    }

    fun showNestedStatusReasonIcon(@DrawableRes iconId: Int) {
        reasonIcon.setImageDrawable(ContextCompat.getDrawable(context, iconId))
    }

    fun showNestedStatusReasonTitle(@StringRes title: Int) {
        substatusPrimaryText.text = context.resources.getString(title)
    }

    fun showNestedStatusReasonSubTitle(@StringRes subtitle: Int) {
        substatusSecondaryText.text = context.resources.getString(subtitle)
    }

    /**
     * Only the two main titles change state; the nested reason texts and the node are not
     * affected.
     */
    fun enableTitles(enabled: Boolean) {
        primaryTextView.isEnabled = enabled
        secondaryTextView.isEnabled = enabled
    }

    fun animateCompletedNode() {
        currentNode?.playAnimation()
    }

    fun showReason() {
        reasonContainer.visibility = View.VISIBLE
    }

    /**
     * A new node instance is created on every call, so a previously shown node is discarded rather
     * than reused. Removing all views first keeps exactly one child in the container. The other
     * set...NodeVisible methods follow the same steps.
     */
    fun setCircularNodeVisible() {
        val circularNode = CircularProgressNode(context)
        nodeContainer.removeAllViews()
        nodeContainer.addView(circularNode)
        currentNode = circularNode
    }

    fun setPulsingNodeVisible() {
        val pulsingNode = PulsingNode(context)
        nodeContainer.removeAllViews()
        nodeContainer.addView(pulsingNode)
        currentNode = pulsingNode
    }

    fun setTickNodeVisible() {
        val tickNode = TickNode(context)
        nodeContainer.removeAllViews()
        nodeContainer.addView(tickNode)
        currentNode = tickNode
    }

    fun setDefaultNodeVisible() {
        val defaultNode = DefaultNode(context)
        nodeContainer.removeAllViews()
        nodeContainer.addView(defaultNode)
        currentNode = defaultNode
    }

    fun setWhiteNodeVisible() {
        val whiteNode = WhiteNode(context)
        nodeContainer.removeAllViews()
        nodeContainer.addView(whiteNode)
        currentNode = whiteNode
    }
}
