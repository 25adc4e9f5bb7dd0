/*
 * Stand-in for the engine library's PDF viewer feature configuration, which no package registry
 * serves: its variables and its two options.
 */
package mozilla.components.browser.engine.gecko

import org.mozilla.experiments.nimbus.Variables

class Pdfjs(val variables: Variables, val downloadButton: Boolean, val openInApp: Boolean)
