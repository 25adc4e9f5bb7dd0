/*
 * Stand-in for the experiments SDK's string holder, which no package registry serves: a text given
 * as a string resource id or as plain text.
 */
package org.mozilla.experiments.nimbus

class StringHolder(val resourceId: Int?, val text: String?)
