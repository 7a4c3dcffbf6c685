/*
 * A process-wide registry that holds one shared vertical offset. A new member is first moved to
 * the last offset and then added. update clamps negative values to 0, stores the result, and
 * pushes it to every member except the sender.
 */
package ru.pelrorex.modules.playoff.ui.views.synchronizedscrollview

object Synchronizer {

    private  var synchronizableList: MutableList<Synchronizable>? = null
    private var offset: Int = 0

    fun register(synchronizable: Synchronizable) {
        if (synchronizableList == null) {
            synchronizableList = ArrayList()
        }
        synchronizable.onUpdate(offset)
        synchronizableList!!.add(synchronizable)
    }

    fun unregister(synchronizable: Synchronizable) {
        synchronizableList?.remove(synchronizable)
    }

    fun update(sender: Synchronizable, updateValue: Int) {
        var newOffset = updateValue
        if (newOffset < 0) newOffset = 0
        offset = newOffset
        // update must come after at least one register, because the list is created lazily there.
        for (s in synchronizableList!!) {
            if (s !== sender) s.onUpdate(newOffset)
        }
    }

    interface Synchronizable {
        fun onUpdate(update: Int)
    }
}
