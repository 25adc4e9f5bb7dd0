/*
 * One sponsored story in the `spocs` table: its id as primary key, where it links and what it
 * shows, its shims for click and impression pings, its priority, and how often it may be shown.
 */
package mozilla.components.service.pocket.spocs.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "spocs")
data class SpocEntity(
    @PrimaryKey
    val id: Int,
    val url: String,
    val title: String,
    val imageUrl: String,
    val sponsor: String,
    val clickShim: String,
    val impressionShim: String,
    val priority: Int,
    val lifetimeCapCount: Int,
    val flightCapCount: Int,
    val flightCapPeriod: Long,
)
