/*
 * Stand-in for the suggestions library's provider feature configuration, which no package registry
 * serves: its variables and which suggestion types are on.
 */
package mozilla.components.feature.fxsuggest

import org.mozilla.experiments.nimbus.Variables

class AwesomebarSuggestionProvider(val variables: Variables, val availableSuggestionTypes: Map<SuggestionType, Boolean>)
