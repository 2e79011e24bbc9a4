/*
 * A single callback that receives the adapter position of a tapped list item.
 */
package unnamed

interface ItemClickListener {
    fun onItemClick(position: Int)
}
