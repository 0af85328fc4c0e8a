/*
 * A two-option switch between delivery and collection that animates a sliding handle and label
 * scaling by swapping ConstraintSets, then replaces the chosen label with progress dots. A click
 * in the idle state tells the listener which type was chosen, and switchService animates to the
 * other side and enters the transitioning state. When that transition ends, showProgress moves the
 * view to the progress state. Only setIdle returns it to idle and accepts clicks again.
 * setServiceType sets the side directly, without animation and without notifying the listener.
 */
package com.renvalio.menu.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.renvalio.menu.R
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.ui.viewbinder.ServiceTypeSwitchBinderView
import kotlinx.android.synthetic.main.layout_service_type_switch.view.*

class ServiceTypeSwitch(context: Context?, attrs: AttributeSet?) : ConstraintLayout(context, attrs), ServiceTypeSwitchBinderView {

    // Clicks act only in STATE_IDLE, and STATE_PROGRESS is left only through setIdle.
    companion object {
        const val STATE_IDLE = 0
        const val STATE_TRANSITIONING = 1
        const val STATE_PROGRESS = 2
    }

    private var state = STATE_IDLE

    // Each progress set is a copy of the matching side's set, with that side's label hidden and
    // progressDots shown.
    private val deliveryProgressSet = ConstraintSet()

    private val collectionProgressSet = ConstraintSet()

    // deliverySet is the inflated layout as captured at init, and collectionSet is derived from
    // it.
    private val deliverySet = ConstraintSet()
    private val collectionSet = ConstraintSet()
    // True when delivery is the selected side; switchService flips it and setServiceType assigns
    // it.
    private var delivery = true
    // Nullable because setOnSwitchListener accepts null, and the safe call then skips
    // notification.
    private var switchListener: OnSwitchListener? = OnSwitchListener.NO_OP

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_service_type_switch, this, true)
        // Must run after inflate, because clone(this) copies the constraints of the inflated
        // children.
        initConstraintSets()

        setOnClickListener {
            if (state == STATE_IDLE) {
                // The listener gets the target type before the animation starts; for example, with
                // delivery true it receives COLLECTION.
                switchListener?.onSwitch(if (delivery) ServiceType.COLLECTION else ServiceType.DELIVERY)
                switchService()
            }
        }
    }

    private fun showProgress() {
        val transitionSet = TransitionSet()
        transitionSet.setDuration(200)

        val boundsTransition = ChangeBounds()
        boundsTransition.interpolator = OvershootInterpolator(2f)
        transitionSet.addTransition(boundsTransition)

        val transformTransition = ChangeTransform()
        transformTransition.addTarget(collectionTextView.id)
        transformTransition.addTarget(deliveryTextView.id)
        transformTransition.addTarget(progressDots.id)
        transitionSet.addTransition(transformTransition)

        // The transition must begin before applyTo so that the constraint change is animated
        // rather than applied at once.
        TransitionManager.beginDelayedTransition(this, transitionSet)
        // delivery was already flipped by switchService, so this hides the label of the newly
        // selected side.
        if (delivery) {
            deliveryProgressSet.applyTo(this)
        } else {
            collectionProgressSet.applyTo(this)
        }
        state = STATE_PROGRESS
    }

    private fun switchService() {
        val transitionSet = TransitionSet()
        transitionSet.setDuration(200)
        transitionSet.interpolator = FastOutSlowInInterpolator()

        // This overrides the set's timing for the labels, animating the 1.0/0.85 scale change over
        // 300 ms with a strong overshoot.
        val transition = ChangeTransform()
        transition.addTarget(collectionTextView.id)
        transition.addTarget(deliveryTextView.id)
        transition.interpolator = OvershootInterpolator(4f)
        transition.duration = 300
        transitionSet.addTransition(transition)

        val boundsTransition = ChangeBounds()
        transitionSet.addTransition(boundsTransition)

        transitionSet.addListener(object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                // The state check means that if setIdle runs while the switch animation is still
                // playing, progress is not shown afterwards.
                if (state == STATE_TRANSITIONING) {
                    showProgress()
                }
            }

        })

        TransitionManager.beginDelayedTransition(this, transitionSet)

        // The opposite side's set is applied before delivery is flipped.
        if (delivery) {
            collectionSet.applyTo(this)
        } else {
            deliverySet.applyTo(this)
        }

        delivery = !delivery
        state = STATE_TRANSITIONING
    }

    private fun resetLayout() {
        // Reapplies the plain set for the current side, which undoes the label and dots visibility
        // changes made by the progress sets.
        if (delivery) {
            deliverySet.applyTo(this)
        } else {
            collectionSet.applyTo(this)
        }
    }

    private fun initConstraintSets() {
        // Both sets start from the live layout, and only collectionSet is then modified.
        deliverySet.clone(this)
        collectionSet.clone(this)
        // Moving the guideline to 40% and anchoring the handle between it and the parent end
        // places the handle on the collection side.
        collectionSet.setGuidelinePercent(R.id.guideline, 0.4f)
        collectionSet.connect(handleImageView.id, ConstraintSet.START, R.id.guideline, ConstraintSet.END)
        collectionSet.connect(handleImageView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        collectionSet.setScaleX(collectionTextView.id, 1.0f)
        collectionSet.setScaleY(collectionTextView.id, 1.0f)
        collectionSet.setScaleX(deliveryTextView.id, 0.85f)
        collectionSet.setScaleY(deliveryTextView.id, 0.85f)

        // Copying from the finished side sets leaves visibility as the only difference.
        collectionProgressSet.clone(collectionSet)
        collectionProgressSet.setVisibility(collectionTextView.id, View.INVISIBLE)
        collectionProgressSet.setVisibility(progressDots.id, View.VISIBLE)

        deliveryProgressSet.clone(deliverySet)
        deliveryProgressSet.setVisibility(deliveryTextView.id, View.INVISIBLE)
        deliveryProgressSet.setVisibility(progressDots.id, View.VISIBLE)
    }

    override fun setCollectionInformation(text: String, drawable: Drawable?, enabled: Boolean) {
        collectionTextView.text = text
        collectionTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        // When disabled, the label turns grey and the click listener is replaced by an empty one,
        // so taps no longer switch.
        if (!enabled) {
            collectionTextView.setTextColor(ContextCompat.getColor(context, R.color.grey3))
            setOnClickListener { }
        }
    }

    override fun setDeliveryInformation(text: String, drawable: Drawable?, enabled: Boolean) {
        deliveryTextView.text = text
        deliveryTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        if (!enabled) {
            deliveryTextView.setTextColor(ContextCompat.getColor(context, R.color.grey3))
            setOnClickListener { }
        }
    }

    // Ends the progress state, snaps back to the current side's plain layout and lets clicks
    // switch again.
    fun setIdle() {
        state = STATE_IDLE
        resetLayout()
    }

    fun setOnSwitchListener(switchListener: OnSwitchListener?) {
        this.switchListener = switchListener
    }

    override fun setServiceType(type: ServiceType) {
        // No transition is started here, so the change is immediate, and state is left as it is.
        delivery = when(type) {
            ServiceType.COLLECTION -> {
                collectionSet.applyTo(this)
                false
            }

            ServiceType.DELIVERY -> {
                deliverySet.applyTo(this)
                true
            }
        }
    }
}
