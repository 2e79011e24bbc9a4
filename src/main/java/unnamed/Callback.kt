/*
 * Declares two marker interfaces, Callback and ImageLoader, neither with any members.
 */
package unnamed

interface Callback

interface ImageLoader
