/*
 * Both callbacks receive only the tapped tab's position, not the tab's view.
 */
package tab

/**
 * Told which tab of a SlidingTabLayout was tapped: a newly selected one, or the current one again.
 */
interface TabSelectHandler {
    fun onTabSelect(position: Int)
    fun onTabReselect(position: Int)
}
