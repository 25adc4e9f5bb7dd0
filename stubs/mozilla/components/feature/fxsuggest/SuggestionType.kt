/*
 * Stand-in for the suggestions library's suggestion types, which no package registry serves.
 */
package mozilla.components.feature.fxsuggest

enum class SuggestionType {
    AMP,
    AMP_MOBILE,
    WIKIPEDIA,
}
