/*
 * The steps of saving tabs to a collection; the collection creation screen opens at one of them.
 */
package com.pritanix.uubrowser.collections

enum class SaveCollectionStep {
    SelectTabs,
    SelectCollection,
    NameCollection,
    RenameCollection,
}
