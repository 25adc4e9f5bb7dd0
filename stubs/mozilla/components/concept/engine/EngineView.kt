/*
 * Stand-in for the components library's engine view interface, which no package registry serves:
 * the type the bindings hold the view that shows web content as. The bindings call none of its
 * members.
 */
package mozilla.components.concept.engine

interface EngineView
