package com.renvalio.utilities.time;

import android.os.Handler;

import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.HashSet;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.Set;

/**
 * This handles one queued item per interval on the handler's thread. Items are de-duplicated
 * through scheduledItems, so equals and hashCode of T decide what counts as a duplicate.
 */
public abstract class IntervalUpdateHandler<T> extends Handler {

    /**
     * Queues of elements to be update and collection of queued elements
     */
    private final Queue<T> pendingQueue;

    private Set<T> scheduledItems = new HashSet<>();

    private int updateInterval;

    /**
     * Update task to be scheduled with a fixed interval
     */
    private Runnable updateTask = new Runnable() {
        @Override
        public void run() {
            //If there is no more items in the queue stop the handler counting
            if (pendingQueue.isEmpty()) {
                stop();
                return;
            }

            //Otherwise get next element from the queue
            T data = pendingQueue.poll();
            //And update its view
            UpdateRunnable updateRunnable = getUpdateRunnable();
            updateRunnable.setData(data);
            updateRunnable.run();
            // The item is removed from the set only after its update, so re-enqueueing it while
            // the update runs is ignored.
            scheduledItems.remove(data);

            if (!pendingQueue.isEmpty()) {
                // This reposts only while items remain, so an empty queue leaves no callbacks
                // pending.
                postDelayed(updateTask, updateInterval);
            } else {
                stop();
            }
        }
    };

    protected abstract Comparator<T> getPriorityComparer();
    protected abstract UpdateRunnable getUpdateRunnable();

    private boolean running;

    /**
     * Creates a new update handler.
     * @param updateInterval the interval between which each call is scheduled
     */
    public IntervalUpdateHandler(int updateInterval) {
        this.updateInterval = updateInterval;

        // create queue that will order the updates by priority if there is a comparator
        // Otherwise create a FIFO queue based on the order they are added
        if (getPriorityComparer() != null) {
            // The abstract method is called from the constructor, before subclass fields are set,
            // so it must not rely on them. 10 is only the initial capacity.
            pendingQueue = new PriorityQueue<T>(10, getPriorityComparer());
        } else {
            pendingQueue = new ArrayDeque<T>(10);
        }
    }

    /**
     * Enqueue a single item to be updated and restart updating if needed
     *
     * @param data data object to the update the update method will be called with
     */
    public void enqueue(T data) {
        // Null is rejected because ArrayDeque does not accept null elements.
        if (!isScheduledForUpdate(data) && data != null) {
            scheduledItems.add(data);
            pendingQueue.add(data);
            scheduleUpdate();
        }
    }

    public boolean isScheduledForUpdate(T data) {
        return scheduledItems.contains(data);
    }

    public void onPause() {
        // Pending runs are cancelled but the queued items are kept, so onResume continues with
        // them.
        removeCallbacksAndMessages(null);
        running = false;
    }

    public void onResume() {
        scheduleUpdate();
    }

    /**
     * Remove item from any queues even if it is the data currently being updated
     *
     * @param data data object to remove
     */
    public void removeFromQueue(T data) {
        scheduledItems.remove(data);
        pendingQueue.remove(data);
        // Setting running to false here does not cancel a callback that was already posted. That
        // callback finds the queue empty and stops again.
        if (pendingQueue.isEmpty()) {
            stop();
        }
    }

    /**
     * Resets all queues and scheduled items and cancel the updating
     */
    public void reset() {
        removeCallbacksAndMessages(null);
        running = false;
        pendingQueue.clear();
        scheduledItems.clear();
    }

    protected void stop() {
        running = false;
    }

    private void scheduleUpdate() {
        // The running flag prevents duplicate postings of updateTask, which would shorten the
        // interval.
        if (!running && !scheduledItems.isEmpty()) {
            running = true;
            postDelayed(updateTask, updateInterval);
        }
    }

    /**
     * Runnable that gets its data from this update handler.
     */
    protected abstract class UpdateRunnable implements Runnable {

        /**
         * One runnable instance may be reused for many items, so data is overwritten before each
         * run.
         */
        private T data;

        public T getData() {
            return data;
        }

        public void setData(T data) {
            this.data = data;
        }
    }
}
