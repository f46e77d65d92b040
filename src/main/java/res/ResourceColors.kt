/*
 * Makes colors.ResourceColors reachable from this package under the same name.
 */
package res

typealias ResourceColors = colors.ResourceColors
