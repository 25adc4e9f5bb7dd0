/*
 * Stand-in for the places part of the native library megazord (see megazord.Megazord): history,
 * history metadata, autocomplete and bookmarks, kept in the file at the API's path (one database)
 * and shared by the connections it opens; a read-only connection refuses writes. Each change writes
 * the file again: the visits, titles, accepted results and bookmark nodes in Java serialization,
 * then the metadata as the bindings serialize a sequence of it. Visits come from
 * observations that carry a visit type. A URL's frecency is its visit count plus one per bookmark
 * of it. Metadata observations add up per URL, referrer and search term. Bookmarks hang under the
 * fixed folder "root" and the fixed folders in it, "menu", "toolbar", "unfiled" and "mobile". There
 * is no sync server and no reader of another program's history file: a sync fails, resets and the
 * maintenance other than pruning have nothing to do, and an import finds nothing it can import.
 */
package megazord.places

import com.sun.jna.Pointer
import megazord.Megazord
import megazord.Namespace
import mozilla.appservices.places.uniffi.BookmarkItem
import mozilla.appservices.places.uniffi.ConnectionType
import mozilla.appservices.places.uniffi.FfiConverterBoolean
import mozilla.appservices.places.uniffi.FfiConverterOptionalString
import mozilla.appservices.places.uniffi.FfiConverterOptionalTypeBookmarkItem
import mozilla.appservices.places.uniffi.FfiConverterOptionalTypeHistoryMetadata
import mozilla.appservices.places.uniffi.FfiConverterOptionalTypeUrl
import mozilla.appservices.places.uniffi.FfiConverterSequenceBoolean
import mozilla.appservices.places.uniffi.FfiConverterSequenceString
import mozilla.appservices.places.uniffi.FfiConverterSequenceTypeBookmarkItem
import mozilla.appservices.places.uniffi.FfiConverterSequenceTypeGuid
import mozilla.appservices.places.uniffi.FfiConverterSequenceTypeHistoryHighlight
import mozilla.appservices.places.uniffi.FfiConverterSequenceTypeHistoryMetadata
import mozilla.appservices.places.uniffi.FfiConverterSequenceTypeHistoryVisitInfo
import mozilla.appservices.places.uniffi.FfiConverterSequenceTypeSearchResult
import mozilla.appservices.places.uniffi.FfiConverterSequenceTypeTopFrecentSiteInfo
import mozilla.appservices.places.uniffi.FfiConverterSequenceTypeUrl
import mozilla.appservices.places.uniffi.FfiConverterString
import mozilla.appservices.places.uniffi.FfiConverterTypeBookmarkUpdateInfo
import mozilla.appservices.places.uniffi.FfiConverterTypeConnectionType
import mozilla.appservices.places.uniffi.FfiConverterTypeFrecencyThresholdOption
import mozilla.appservices.places.uniffi.FfiConverterTypeHistoryHighlightWeights
import mozilla.appservices.places.uniffi.FfiConverterTypeHistoryMetadataObservation
import mozilla.appservices.places.uniffi.FfiConverterTypeHistoryMigrationResult
import mozilla.appservices.places.uniffi.FfiConverterTypeHistoryVisitInfosWithBound
import mozilla.appservices.places.uniffi.FfiConverterTypeInsertableBookmarkItem
import mozilla.appservices.places.uniffi.FfiConverterTypePlacesApiError
import mozilla.appservices.places.uniffi.FfiConverterTypeRunMaintenanceMetrics
import mozilla.appservices.places.uniffi.FfiConverterTypeVisitObservation
import mozilla.appservices.places.uniffi.FfiConverterUInt
import mozilla.appservices.places.uniffi.FrecencyThresholdOption
import mozilla.appservices.places.uniffi.HistoryHighlight
import mozilla.appservices.places.uniffi.HistoryMetadata
import mozilla.appservices.places.uniffi.HistoryMigrationResult
import mozilla.appservices.places.uniffi.HistoryVisitInfo
import mozilla.appservices.places.uniffi.HistoryVisitInfosWithBound
import mozilla.appservices.places.uniffi.InsertableBookmarkItem
import mozilla.appservices.places.uniffi.PlacesApiException
import mozilla.appservices.places.uniffi.RunMaintenanceMetrics
import mozilla.appservices.places.uniffi.RustBuffer
import mozilla.appservices.places.uniffi.SearchResult
import mozilla.appservices.places.uniffi.TopFrecentSiteInfo
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.net.URI
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.Base64

// Every string, record, optional and sequence comes and goes in one
private typealias Buf = RustBuffer.ByValue

object Lib : Namespace {
    private const val ROOT = "root"
    private val random = SecureRandom()

    private class Visit(val url: String, val at: Long, val type: Int, val remote: Boolean) : Serializable

    private enum class Kind { BOOKMARK, SEPARATOR, FOLDER }

    private class Node(val guid: String, val kind: Kind, var title: String?, var url: String?, val keyword: String?, val added: Long) : Serializable {
        var parent: String? = null
        var modified = added
        val children = mutableListOf<String>()
    }

    /**
     * The whole database is one file of Java-serialized objects, rewritten on each save. The
     * app-services library keeps places in an SQLite database at that path instead, so neither can
     * read a file written by the other.
     */
    private class Db(val file: File) {
        val visits = mutableListOf<Visit>()
        val titles = HashMap<String, String>()
        val metadata = mutableListOf<HistoryMetadata>()
        val accepted = HashMap<String, String>()
        val nodes = LinkedHashMap<String, Node>()

        init {
            if (file.exists()) {
                load()
            } else {
                nodes[ROOT] = Node(ROOT, Kind.FOLDER, null, null, null, now())
                for (guid in listOf("menu", "toolbar", "unfiled", "mobile")) {
                    nodes[guid] = Node(guid, Kind.FOLDER, guid, null, null, now()).also { it.parent = ROOT }
                    nodes.getValue(ROOT).children += guid
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun load() = ObjectInputStream(file.inputStream()).use {
            visits += it.readObject() as List<Visit>
            titles += it.readObject() as Map<String, String>
            accepted += it.readObject() as Map<String, String>
            nodes += it.readObject() as Map<String, Node>
            metadata += FfiConverterSequenceTypeHistoryMetadata.read(ByteBuffer.wrap(it.readObject() as ByteArray))
        }

        fun save() = ObjectOutputStream(file.outputStream()).use { out ->
            val buf = ByteBuffer.allocate(FfiConverterSequenceTypeHistoryMetadata.allocationSize(metadata))
            FfiConverterSequenceTypeHistoryMetadata.write(metadata, buf)
            listOf(visits, titles, accepted, nodes, buf.array()).forEach(out::writeObject)
        }
    }

    private class Connection(val db: Db, val readOnly: Boolean)

    override fun lowerError(e: Throwable) = (e as? PlacesApiException)?.let { FfiConverterTypePlacesApiError.lower(it) }

    private fun str(buf: Buf) = FfiConverterString.lift(buf)

    private fun now() = System.currentTimeMillis()

    private fun db(ptr: Pointer) = Megazord.get<Connection>(ptr).db

    private fun writable(ptr: Pointer): Db {
        val connection = Megazord.get<Connection>(ptr)
        if (connection.readOnly) throw PlacesApiException.UnexpectedPlacesException("the connection is read-only")
        return connection.db
    }

    private fun checkUrl(url: String): String {
        if (runCatching { URI(url).scheme }.getOrNull() == null) throw PlacesApiException.UrlParseFailed("not a URL: $url")
        return url
    }

    // The visits whose type the mask does not exclude, newest first
    private fun Db.kept(excludeTypes: Int) = visits.filter { excludeTypes and (1 shl it.type) == 0 }.sortedByDescending { it.at }

    private fun Db.info(v: Visit) = HistoryVisitInfo(v.url, titles[v.url], v.at, v.type, v.remote)

    /**
     * Here frecency is only a count. One URL visited three times and bookmarked once scores 4. The
     * app-services library computes frecency from visit recency and visit types with weighted
     * buckets, so rankings here differ from the library's.
     */
    private fun Db.frecency(url: String) = visits.count { it.url == url } + nodes.values.count { it.url == url }.toLong()

    fun func_places_api_new(dbPath: Buf): Pointer = Megazord.newHandle(Megazord.store(str(dbPath), ::Db))

    fun free_placesapi(ptr: Pointer) = Megazord.free(ptr)

    fun method_placesapi_new_connection(ptr: Pointer, connType: Buf): Pointer {
        val type = FfiConverterTypeConnectionType.lift(connType)
        return Megazord.newHandle(Connection(Megazord.get(ptr), type == ConnectionType.READ_ONLY))
    }

    /**
     * Every sync here throws once the handle has been looked up. In the app-services library a
     * sync goes to the token server and returns a sync result, and it fails only when the server
     * or the credentials fail.
     */
    private fun sync(ptr: Pointer, args: List<Buf>): Nothing {
        val tokenserverUrl = args.map(::str).last()
        Megazord.get<Db>(ptr)
        throw PlacesApiException.UnexpectedPlacesException("no sync server at $tokenserverUrl")
    }

    fun method_placesapi_bookmarks_sync(ptr: Pointer, keyId: Buf, accessToken: Buf, syncKey: Buf, tokenserverUrl: Buf): Buf =
        sync(ptr, listOf(keyId, accessToken, syncKey, tokenserverUrl))

    fun method_placesapi_history_sync(ptr: Pointer, keyId: Buf, accessToken: Buf, syncKey: Buf, tokenserverUrl: Buf): Buf =
        sync(ptr, listOf(keyId, accessToken, syncKey, tokenserverUrl))

    /**
     * Resetting bookmarks or history does nothing here beyond looking up the handle. In the
     * app-services library a reset clears the sync metadata, so the next sync starts afresh.
     */
    fun method_placesapi_bookmarks_reset(ptr: Pointer) {
        Megazord.get<Db>(ptr)
    }

    fun method_placesapi_reset_history(ptr: Pointer) {
        Megazord.get<Db>(ptr)
    }

    /**
     * Registering does nothing here. In the app-services library it makes the places API available
     * to the sync manager.
     */
    fun method_placesapi_register_with_sync_manager(ptr: Pointer) {
        Megazord.get<Db>(ptr)
    }

    fun free_placesconnection(ptr: Pointer) = Megazord.free(ptr)

    fun method_placesconnection_new_interrupt_handle(ptr: Pointer): Pointer = Megazord.newHandle(Megazord.get<Connection>(ptr))

    // A call runs to its end on its caller's thread: there is never one to interrupt
    fun method_sqlinterrupthandle_interrupt(ptr: Pointer) {
        // In the app-services library this cancels a query that another thread is running on the
        // connection, and that query then fails as interrupted.
        Megazord.get<Connection>(ptr)
    }

    fun free_sqlinterrupthandle(ptr: Pointer) = Megazord.free(ptr)

    // History

    fun method_placesconnection_apply_observation(ptr: Pointer, visit: Buf) {
        val v = FfiConverterTypeVisitObservation.lift(visit)
        val db = writable(ptr)
        checkUrl(v.url)
        v.title?.let { db.titles[v.url] = it }
        v.visitType?.let { db.visits += Visit(v.url, v.at ?: now(), it, v.isRemote == true) }
        db.save()
    }

    fun method_placesconnection_get_visit_count(ptr: Pointer, excludeTypes: Int): Long = db(ptr).kept(excludeTypes).size.toLong()

    fun method_placesconnection_get_visit_infos(ptr: Pointer, startDate: Long, endDate: Long, excludeTypes: Int): Buf {
        val db = db(ptr)
        val infos = db.kept(excludeTypes).filter { it.at in startDate..endDate }.reversed().map { db.info(it) }
        return FfiConverterSequenceTypeHistoryVisitInfo.lower(infos)
    }

    fun method_placesconnection_get_visit_page(ptr: Pointer, offset: Long, count: Long, excludeTypes: Int): Buf {
        val db = db(ptr)
        return FfiConverterSequenceTypeHistoryVisitInfo.lower(db.kept(excludeTypes).drop(offset.toInt()).take(count.toInt()).map { db.info(it) })
    }

    // The next page starts at this one's last time, past the visits of this page at that time
    fun method_placesconnection_get_visit_page_with_bound(ptr: Pointer, bound: Long, offset: Long, count: Long, excludeTypes: Int): Buf {
        val db = db(ptr)
        val page = db.kept(excludeTypes).filter { it.at <= bound }.drop(offset.toInt()).take(count.toInt()).map { db.info(it) }
        val last = page.lastOrNull()?.timestamp ?: bound
        val atLast = page.count { it.timestamp == last } + if (last == bound) offset else 0
        return FfiConverterTypeHistoryVisitInfosWithBound.lower(HistoryVisitInfosWithBound(page, last, atLast))
    }

    fun method_placesconnection_get_visited(ptr: Pointer, urls: Buf): Buf {
        val asked = FfiConverterSequenceString.lift(urls)
        val visited = db(ptr).visits.mapTo(HashSet()) { it.url }
        return FfiConverterSequenceBoolean.lower(asked.map { it in visited })
    }

    fun method_placesconnection_get_visited_urls_in_range(ptr: Pointer, start: Long, end: Long, includeRemote: Byte): Buf {
        val remote = FfiConverterBoolean.lift(includeRemote)
        val urls = db(ptr).visits.filter { it.at in start..end && (remote || !it.remote) }.map { it.url }.distinct()
        return FfiConverterSequenceTypeUrl.lower(urls)
    }

    fun method_placesconnection_delete_visit(ptr: Pointer, url: Buf, visitDate: Long) {
        val u = str(url)
        val db = writable(ptr)
        db.visits.removeAll { it.url == u && it.at == visitDate }
        db.save()
    }

    fun method_placesconnection_delete_visits_between(ptr: Pointer, start: Long, end: Long) {
        val db = writable(ptr)
        db.visits.removeAll { it.at in start..end }
        db.save()
    }

    fun method_placesconnection_delete_visits_for(ptr: Pointer, url: Buf) {
        val u = str(url)
        val db = writable(ptr)
        db.visits.removeAll { it.url == u }
        db.titles.remove(u)
        db.metadata.removeAll { it.url == u }
        db.save()
    }

    fun method_placesconnection_delete_everything_history(ptr: Pointer) {
        val db = writable(ptr)
        db.visits.clear()
        db.titles.clear()
        db.metadata.clear()
        db.accepted.clear()
        db.save()
    }

    fun method_placesconnection_get_top_frecent_site_infos(ptr: Pointer, numItems: Int, thresholdOption: Buf): Buf {
        val skipOnce = FfiConverterTypeFrecencyThresholdOption.lift(thresholdOption) == FrecencyThresholdOption.SKIP_ONE_TIME_PAGES
        val db = db(ptr)
        val urls = db.visits.map { it.url }.distinct().map { it to db.frecency(it) }.filter { !skipOnce || it.second > 1 }
        val top = urls.sortedByDescending { it.second }.take(numItems).map { TopFrecentSiteInfo(it.first, db.titles[it.first]) }
        return FfiConverterSequenceTypeTopFrecentSiteInfo.lower(top)
    }

    // History metadata

    fun method_placesconnection_note_history_metadata_observation(ptr: Pointer, data: Buf) {
        val o = FfiConverterTypeHistoryMetadataObservation.lift(data)
        val db = writable(ptr)
        val now = now()
        val m = db.metadata.firstOrNull { it.url == o.url && it.referrerUrl == o.referrerUrl && it.searchTerm == o.searchTerm }
            ?: HistoryMetadata(checkUrl(o.url), null, now, now, 0, o.searchTerm, o.referrerUrl).also { db.metadata += it }
        m.title = o.title ?: m.title
        m.updatedAt = now
        m.totalViewTime += o.viewTime ?: 0
        db.save()
    }

    private fun metadata(list: List<HistoryMetadata>, limit: Int = Int.MAX_VALUE) =
        FfiConverterSequenceTypeHistoryMetadata.lower(list.sortedByDescending { it.updatedAt }.take(limit))

    fun method_placesconnection_get_latest_history_metadata_for_url(ptr: Pointer, url: Buf): Buf {
        val u = str(url)
        return FfiConverterOptionalTypeHistoryMetadata.lower(db(ptr).metadata.filter { it.url == u }.maxByOrNull { it.updatedAt })
    }

    fun method_placesconnection_get_history_metadata_between(ptr: Pointer, start: Long, end: Long) =
        metadata(db(ptr).metadata.filter { it.updatedAt in start..end })

    fun method_placesconnection_get_history_metadata_since(ptr: Pointer, since: Long) =
        metadata(db(ptr).metadata.filter { it.updatedAt >= since })

    fun method_placesconnection_query_history_metadata(ptr: Pointer, query: Buf, limit: Int): Buf {
        val q = str(query)
        return metadata(db(ptr).metadata.filter { m -> listOf(m.url, m.title, m.searchTerm).any { it?.contains(q, true) == true } }, limit)
    }

    // Per URL: the weighted sum of its total view time and its visit count
    fun method_placesconnection_get_history_highlights(ptr: Pointer, weights: Buf, limit: Int): Buf {
        val w = FfiConverterTypeHistoryHighlightWeights.lift(weights)
        val db = db(ptr)
        val highlights = db.metadata.groupBy { it.url }.map { (url, ms) ->
            val score = w.viewTime * ms.sumOf { it.totalViewTime } + w.frequency * db.visits.count { it.url == url }
            HistoryHighlight(score, url, ms.firstNotNullOfOrNull { it.title } ?: db.titles[url])
        }
        return FfiConverterSequenceTypeHistoryHighlight.lower(highlights.sortedByDescending { it.score }.take(limit))
    }

    fun method_placesconnection_metadata_delete(ptr: Pointer, url: Buf, referrerUrl: Buf, searchTerm: Buf) {
        val (u, r, s) = Triple(str(url), FfiConverterOptionalTypeUrl.lift(referrerUrl), FfiConverterOptionalString.lift(searchTerm))
        val db = writable(ptr)
        db.metadata.removeAll { it.url == u && it.referrerUrl == r && it.searchTerm == s }
        db.save()
    }

    fun method_placesconnection_metadata_delete_older_than(ptr: Pointer, olderThan: Long) {
        val db = writable(ptr)
        db.metadata.removeAll { it.updatedAt < olderThan }
        db.save()
    }

    // Autocomplete

    // Every visited or bookmarked URL with its title (else the URL), most frecent first
    private fun Db.places(): List<SearchResult> {
        val urls = (visits.map { it.url } + nodes.values.mapNotNull { it.url }).distinct()
        return urls.map { u -> SearchResult(u, titles[u] ?: nodes.values.firstOrNull { it.url == u }?.title ?: u, frecency(u)) }
            .sortedByDescending { it.frecency }
    }

    // The places whose URL or title holds the search, the one accepted for it first
    fun method_placesconnection_query_autocomplete(ptr: Pointer, search: Buf, limit: Int): Buf {
        val s = str(search)
        val db = db(ptr)
        val found = db.places().filter { it.url.contains(s, true) || it.title.contains(s, true) }.sortedByDescending { it.url == db.accepted[s] }
        return FfiConverterSequenceTypeSearchResult.lower(found.take(limit))
    }

    // The URL of the most frecent place whose address, less scheme and "www.", starts with the query
    fun method_placesconnection_match_url(ptr: Pointer, query: Buf): Buf {
        val q = str(query)
        val found = db(ptr).places().firstOrNull { it.url.substringAfter("://").removePrefix("www.").startsWith(q, true) }
        return FfiConverterOptionalTypeUrl.lower(found?.url)
    }

    fun method_placesconnection_accept_result(ptr: Pointer, searchString: Buf, url: Buf) {
        val (s, u) = str(searchString) to str(url)
        val db = writable(ptr)
        db.accepted[s] = u
        db.save()
    }

    // Bookmarks

    private fun Db.node(guid: String) = nodes[guid] ?: throw PlacesApiException.UnknownBookmarkItem("no bookmark item $guid")

    private fun Db.folder(guid: String) = node(guid).also {
        if (it.kind != Kind.FOLDER) throw PlacesApiException.InvalidBookmarkOperation("$guid is not a folder")
    }

    private fun Db.place(node: Node, parent: String, position: UInt?) {
        val siblings = folder(parent).children
        node.parent = parent
        siblings.add(position?.toInt()?.coerceAtMost(siblings.size) ?: siblings.size, node.guid)
    }

    private fun Db.insert(item: InsertableBookmarkItem, parent: String): String {
        val guid = Base64.getUrlEncoder().encodeToString(ByteArray(9).also(random::nextBytes))
        val node = when (item) {
            is InsertableBookmarkItem.Bookmark -> Node(guid, Kind.BOOKMARK, item.title, checkUrl(item.url), item.keyword, now())
            is InsertableBookmarkItem.Separator -> Node(guid, Kind.SEPARATOR, null, null, null, now())
            is InsertableBookmarkItem.Folder -> Node(guid, Kind.FOLDER, item.title, null, null, now())
        }
        place(node, parent, item.position)
        nodes[guid] = node
        (item as? InsertableBookmarkItem.Folder)?.children?.forEach { insert(it, guid) }
        return guid
    }

    private fun Db.drop(node: Node) {
        nodes.remove(node.guid)
        node.children.forEach { drop(nodes.getValue(it)) }
    }

    // The item with its child nodes depth levels down
    private fun Db.item(n: Node, depth: Int): BookmarkItem {
        val position = n.parent?.let { nodes.getValue(it).children.indexOf(n.guid).toUInt() } ?: 0u
        return when (n.kind) {
            Kind.BOOKMARK -> BookmarkItem.Bookmark(n.guid, n.parent, position, n.added, n.modified, n.url!!, n.title, n.keyword)
            Kind.SEPARATOR -> BookmarkItem.Separator(n.guid, n.parent, position, n.added, n.modified)
            Kind.FOLDER -> BookmarkItem.Folder(
                n.guid, n.parent, position, n.added, n.modified, n.title, n.children.toList(),
                if (depth > 0) n.children.map { item(nodes.getValue(it), depth - 1) } else null,
            )
        }
    }

    private fun Db.bookmarks() = nodes.values.filter { it.kind == Kind.BOOKMARK }

    private fun Db.list(found: List<Node>) = FfiConverterSequenceTypeBookmarkItem.lower(found.map { item(it, 0) })

    fun method_placesconnection_bookmarks_insert(ptr: Pointer, bookmark: Buf): Buf {
        val item = FfiConverterTypeInsertableBookmarkItem.lift(bookmark)
        val db = writable(ptr)
        val guid = db.insert(item, item.parentGuid)
        db.save()
        return FfiConverterString.lower(guid)
    }

    fun method_placesconnection_bookmarks_update(ptr: Pointer, data: Buf) {
        val u = FfiConverterTypeBookmarkUpdateInfo.lift(data)
        val db = writable(ptr)
        val n = db.node(u.guid)
        val oldParent = n.parent ?: throw PlacesApiException.InvalidBookmarkOperation("the root cannot change")
        if (u.url != null && n.kind != Kind.BOOKMARK) throw PlacesApiException.InvalidBookmarkOperation("${u.guid} has no URL")
        if (u.parentGuid != null || u.position != null) {
            val parent = u.parentGuid ?: oldParent
            db.folder(parent)
            if (generateSequence(parent) { db.nodes[it]?.parent }.any { it == n.guid }) {
                throw PlacesApiException.InvalidBookmarkOperation("a folder cannot move into itself")
            }
            db.nodes.getValue(oldParent).children.remove(n.guid)
            db.place(n, parent, u.position)
        }
        u.title?.let { n.title = it }
        u.url?.let { n.url = checkUrl(it) }
        n.modified = now()
        db.save()
    }

    fun method_placesconnection_bookmarks_delete(ptr: Pointer, id: Buf): Byte {
        val guid = str(id)
        val db = writable(ptr)
        val n = db.nodes[guid] ?: return FfiConverterBoolean.lower(false)
        if (n.parent == null || n.parent == ROOT) throw PlacesApiException.InvalidBookmarkOperation("$guid is a fixed folder")
        db.nodes.getValue(n.parent!!).children.remove(guid)
        db.drop(n)
        db.save()
        return FfiConverterBoolean.lower(true)
    }

    // Empties the fixed folders
    fun method_placesconnection_bookmarks_delete_everything(ptr: Pointer) {
        val db = writable(ptr)
        for (folder in db.nodes.getValue(ROOT).children.map { db.nodes.getValue(it) }) {
            folder.children.map { db.nodes.getValue(it) }.forEach { db.drop(it) }
            folder.children.clear()
        }
        db.save()
    }

    fun method_placesconnection_bookmarks_get_by_guid(ptr: Pointer, guid: Buf, getDirectChildren: Byte): Buf {
        val (g, depth) = str(guid) to if (FfiConverterBoolean.lift(getDirectChildren)) 1 else 0
        val db = db(ptr)
        return FfiConverterOptionalTypeBookmarkItem.lower(db.nodes[g]?.let { db.item(it, depth) })
    }

    fun method_placesconnection_bookmarks_get_tree(ptr: Pointer, itemGuid: Buf): Buf {
        val g = str(itemGuid)
        val db = db(ptr)
        return FfiConverterOptionalTypeBookmarkItem.lower(db.nodes[g]?.let { db.item(it, Int.MAX_VALUE) })
    }

    fun method_placesconnection_bookmarks_get_all_with_url(ptr: Pointer, url: Buf): Buf {
        val u = str(url)
        val db = db(ptr)
        return db.list(db.bookmarks().filter { it.url == u })
    }

    fun method_placesconnection_bookmarks_get_recent(ptr: Pointer, limit: Int): Buf {
        val db = db(ptr)
        return db.list(db.bookmarks().sortedByDescending { it.added }.take(limit))
    }

    // The bookmarks whose URL or title holds the query
    fun method_placesconnection_bookmarks_search(ptr: Pointer, query: Buf, limit: Int): Buf {
        val q = str(query)
        val db = db(ptr)
        return db.list(db.bookmarks().filter { it.url!!.contains(q, true) || it.title?.contains(q, true) == true }.take(limit))
    }

    fun method_placesconnection_bookmarks_get_url_for_keyword(ptr: Pointer, keyword: Buf): Buf {
        val k = str(keyword)
        return FfiConverterOptionalTypeUrl.lower(db(ptr).bookmarks().firstOrNull { it.keyword == k }?.url)
    }

    // The bookmarks anywhere under the given folders
    fun method_placesconnection_bookmarks_count_bookmarks_in_trees(ptr: Pointer, folderGuids: Buf): Int {
        val guids = FfiConverterSequenceTypeGuid.lift(folderGuids)
        val db = db(ptr)
        fun count(n: Node): Int = (if (n.kind == Kind.BOOKMARK) 1 else 0) + n.children.sumOf { count(db.nodes.getValue(it)) }
        return FfiConverterUInt.lower(guids.mapNotNull { db.nodes[it] }.sumOf { count(it) }.toUInt())
    }

    // Maintenance

    fun method_placesconnection_run_maintenance_checkpoint(ptr: Pointer) {
        db(ptr)
    }

    fun method_placesconnection_run_maintenance_optimize(ptr: Pointer) {
        db(ptr)
    }

    fun method_placesconnection_run_maintenance_vacuum(ptr: Pointer) {
        db(ptr)
    }

    // The size is the visits' URL bytes plus 16 a visit; over the limit, up to pruneLimit oldest visits go
    fun method_placesconnection_run_maintenance_prune(ptr: Pointer, dbSizeLimit: Int, pruneLimit: Int): Buf {
        val db = writable(ptr)
        // Here the size is an estimate of 16 bytes per visit plus the URL's bytes, so 1000 visits
        // to a 20-byte URL count as 36000. The app-services library measures the real size of the
        // SQLite database instead, so pruning starts at other points.
        fun size() = db.visits.sumOf { it.url.toByteArray().size + 16 }.toUInt()
        val before = size()
        val over = before > FfiConverterUInt.lift(dbSizeLimit)
        val pruned = if (over) db.visits.sortedBy { it.at }.take(FfiConverterUInt.lift(pruneLimit).toInt()) else emptyList()
        db.visits.removeAll(pruned.toSet())
        db.save()
        return FfiConverterTypeRunMaintenanceMetrics.lower(RunMaintenanceMetrics(pruned.isNotEmpty(), before, size()))
    }

    fun method_placesconnection_places_history_import_from_ios(ptr: Pointer, dbPath: Buf, lastSyncTimestamp: Long): Buf {
        val path = str(dbPath)
        writable(ptr)
        if (!File(path).isFile) throw PlacesApiException.UnexpectedPlacesException("no history file at $path")
        // Here an existing file always yields a result of zero visits, and its contents are never
        // read. The app-services library opens that file as an iOS history database and imports
        // its visits newer than the last sync time.
        return FfiConverterTypeHistoryMigrationResult.lower(HistoryMigrationResult(0u, 0u, 0u, 0))
    }
}
