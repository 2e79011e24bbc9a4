/*
 * Declares three empty marker interfaces, Element, Key and Value, with no members.
 */
package app.core.data.model

interface Element

interface Key

interface Value
