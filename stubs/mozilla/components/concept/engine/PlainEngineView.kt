/*
 * Stand-in for the browser engine's view, a renderer that no package registry serves: a plain View
 * that implements EngineView, for layouts to place where the engine's view goes.
 */
package mozilla.components.concept.engine

import android.content.Context
import android.util.AttributeSet
import android.view.View

class PlainEngineView(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), EngineView
