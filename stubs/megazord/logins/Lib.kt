/*
 * Stand-in for the logins part of the native library megazord (see megazord.Megazord): keys,
 * encryption of logins and of their secret fields, and login stores kept in the file at their
 * path: its bytes are the store's logins as the bindings serialize a sequence of them, written
 * again on each change. A key is 32 random bytes, base64url; encrypted text is base64url of a
 * random 12-byte IV and the AES-GCM ciphertext of the secret fields as the bindings serialize
 * them, so a wrong key fails with LoginsApiException.IncorrectKey. Stores keep their logins
 * encrypted.
 */
package megazord.logins

import com.sun.jna.Pointer
import megazord.Megazord
import megazord.Namespace
import mozilla.appservices.logins.EncryptedLogin
import mozilla.appservices.logins.FfiConverterBoolean
import mozilla.appservices.logins.FfiConverterOptionalTypeEncryptedLogin
import mozilla.appservices.logins.FfiConverterOptionalTypeLogin
import mozilla.appservices.logins.FfiConverterSequenceTypeEncryptedLogin
import mozilla.appservices.logins.FfiConverterString
import mozilla.appservices.logins.FfiConverterTypeEncryptedLogin
import mozilla.appservices.logins.FfiConverterTypeLogin
import mozilla.appservices.logins.FfiConverterTypeLoginEntry
import mozilla.appservices.logins.FfiConverterTypeLoginsApiError
import mozilla.appservices.logins.FfiConverterTypeSecureLoginFields
import mozilla.appservices.logins.Login
import mozilla.appservices.logins.LoginEntry
import mozilla.appservices.logins.LoginsApiException
import mozilla.appservices.logins.RustBuffer
import mozilla.appservices.logins.SecureLoginFields
import java.io.File
import java.net.URI
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

object Lib : Namespace {
    private val random = SecureRandom()

    /**
     * Each store is one file that is rewritten in full on every change. The app-services library
     * keeps logins in an SQLite database at that path instead, so neither can open a file written
     * by the other.
     */
    private class Store(val file: File) {
        val logins = LinkedHashMap<String, EncryptedLogin>()

        init {
            if (file.exists()) FfiConverterSequenceTypeEncryptedLogin.read(ByteBuffer.wrap(file.readBytes())).associateByTo(logins) { it.id }
        }

        fun save() {
            val list = logins.values.toList()
            val buf = ByteBuffer.allocate(FfiConverterSequenceTypeEncryptedLogin.allocationSize(list))
            FfiConverterSequenceTypeEncryptedLogin.write(list, buf)
            file.writeBytes(buf.array())
        }
    }

    override fun lowerError(e: Throwable) = (e as? LoginsApiException)?.let { FfiConverterTypeLoginsApiError.lower(it) }

    private fun str(buf: RustBuffer.ByValue) = FfiConverterString.lift(buf)

    /**
     * Here a key is 32 raw bytes in base64url, and encrypted text is base64url of an IV followed
     * by the AES-GCM output. In the app-services library a logins key is a JSON Web Key string and
     * encrypted fields use JWE compact serialization, so keys and data made by one do not work in
     * the other.
     */
    private fun secretKey(key: String): SecretKeySpec {
        val bytes = runCatching { Base64.getUrlDecoder().decode(key) }.getOrNull()
        if (bytes?.size != 32) throw LoginsApiException.InvalidKey("not a logins key")
        return SecretKeySpec(bytes, "AES")
    }

    private fun encrypt(plain: ByteArray, key: String): String {
        val iv = ByteArray(12).also(random::nextBytes)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), GCMParameterSpec(128, iv))
        return Base64.getUrlEncoder().encodeToString(iv + cipher.doFinal(plain))
    }

    private fun decrypt(text: String, key: String): ByteArray {
        val secret = secretKey(key)
        try {
            val bytes = Base64.getUrlDecoder().decode(text)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, secret, GCMParameterSpec(128, bytes, 0, 12))
            return cipher.doFinal(bytes, 12, bytes.size - 12)
        } catch (e: GeneralSecurityException) {
            throw LoginsApiException.IncorrectKey("the key does not decrypt this data")
        }
    }

    private fun seal(fields: SecureLoginFields, key: String): String {
        val buf = ByteBuffer.allocate(FfiConverterTypeSecureLoginFields.allocationSize(fields))
        FfiConverterTypeSecureLoginFields.write(fields, buf)
        return encrypt(buf.array(), key)
    }

    private fun unseal(text: String, key: String) = FfiConverterTypeSecureLoginFields.read(ByteBuffer.wrap(decrypt(text, key)))

    private fun encrypted(l: Login, key: String) =
        EncryptedLogin(l.id, l.timesUsed, l.timeCreated, l.timeLastUsed, l.timePasswordChanged, l.fields, seal(l.secFields, key))

    private fun decrypted(l: EncryptedLogin, key: String) =
        Login(l.id, l.timesUsed, l.timeCreated, l.timeLastUsed, l.timePasswordChanged, l.fields, unseal(l.secFields, key))

    private fun storeOf(ptr: Pointer) = Megazord.get<Store>(ptr)

    private fun add(store: Store, entry: LoginEntry, key: String): EncryptedLogin {
        val now = System.currentTimeMillis()
        val login = EncryptedLogin(UUID.randomUUID().toString(), 1, now, now, now, entry.fields, seal(entry.secFields, key))
        store.logins[login.id] = login
        store.save()
        return login
    }

    private fun update(store: Store, id: String, entry: LoginEntry, key: String): EncryptedLogin {
        val old = decrypted(store.logins[id] ?: throw LoginsApiException.NoSuchRecord("no login $id"), key)
        val changed = if (old.secFields.password != entry.secFields.password) System.currentTimeMillis() else old.timePasswordChanged
        val login = encrypted(old.copy(timePasswordChanged = changed, fields = entry.fields, secFields = entry.secFields), key)
        store.logins[id] = login
        store.save()
        return login
    }

    // A login of the same origin and realm with the same username
    private fun findToUpdate(store: Store, look: LoginEntry, key: String) = store.logins.values
        .filter { it.fields.origin == look.fields.origin && it.fields.httpRealm == look.fields.httpRealm }
        .map { decrypted(it, key) }
        .firstOrNull { it.secFields.username == look.secFields.username }

    fun func_create_key(): RustBuffer.ByValue =
        FfiConverterString.lower(Base64.getUrlEncoder().encodeToString(ByteArray(32).also(random::nextBytes)))

    fun func_create_canary(text: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue): RustBuffer.ByValue {
        val plain = str(text)
        return FfiConverterString.lower(encrypt(plain.toByteArray(), str(encryptionKey)))
    }

    fun func_check_canary(canary: RustBuffer.ByValue, text: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue): Byte {
        val (sealed, plain, key) = listOf(str(canary), str(text), str(encryptionKey))
        val matches = try {
            decrypt(sealed, key).contentEquals(plain.toByteArray())
        } catch (e: LoginsApiException.IncorrectKey) {
            false
        }
        return FfiConverterBoolean.lower(matches)
    }

    fun func_encrypt_fields(secFields: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue): RustBuffer.ByValue {
        val fields = FfiConverterTypeSecureLoginFields.lift(secFields)
        return FfiConverterString.lower(seal(fields, str(encryptionKey)))
    }

    fun func_decrypt_fields(secFields: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue): RustBuffer.ByValue {
        val text = str(secFields)
        return FfiConverterTypeSecureLoginFields.lower(unseal(text, str(encryptionKey)))
    }

    fun func_encrypt_login(login: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue): RustBuffer.ByValue {
        val l = FfiConverterTypeLogin.lift(login)
        return FfiConverterTypeEncryptedLogin.lower(encrypted(l, str(encryptionKey)))
    }

    fun func_decrypt_login(login: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue): RustBuffer.ByValue {
        val l = FfiConverterTypeEncryptedLogin.lift(login)
        return FfiConverterTypeLogin.lower(decrypted(l, str(encryptionKey)))
    }

    fun constructor_loginstore_new(dbpath: RustBuffer.ByValue): Pointer = Megazord.newHandle(Megazord.store(str(dbpath), ::Store))

    fun free_loginstore(ptr: Pointer) = Megazord.free(ptr)

    fun method_loginstore_add(ptr: Pointer, entry: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue): RustBuffer.ByValue {
        val e = FfiConverterTypeLoginEntry.lift(entry)
        return FfiConverterTypeEncryptedLogin.lower(add(storeOf(ptr), e, str(encryptionKey)))
    }

    fun method_loginstore_add_or_update(ptr: Pointer, entry: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue): RustBuffer.ByValue {
        val (e, key) = FfiConverterTypeLoginEntry.lift(entry) to str(encryptionKey)
        val store = storeOf(ptr)
        val match = findToUpdate(store, e, key)
        return FfiConverterTypeEncryptedLogin.lower(if (match == null) add(store, e, key) else update(store, match.id, e, key))
    }

    fun method_loginstore_update(ptr: Pointer, id: RustBuffer.ByValue, entry: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue): RustBuffer.ByValue {
        val (i, e) = str(id) to FfiConverterTypeLoginEntry.lift(entry)
        return FfiConverterTypeEncryptedLogin.lower(update(storeOf(ptr), i, e, str(encryptionKey)))
    }

    fun method_loginstore_find_login_to_update(ptr: Pointer, entry: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue): RustBuffer.ByValue {
        val e = FfiConverterTypeLoginEntry.lift(entry)
        return FfiConverterOptionalTypeLogin.lower(findToUpdate(storeOf(ptr), e, str(encryptionKey)))
    }

    fun method_loginstore_get(ptr: Pointer, id: RustBuffer.ByValue): RustBuffer.ByValue =
        FfiConverterOptionalTypeEncryptedLogin.lower(storeOf(ptr).logins[str(id)])

    fun method_loginstore_get_by_base_domain(ptr: Pointer, baseDomain: RustBuffer.ByValue): RustBuffer.ByValue {
        val domain = str(baseDomain)
        val found = storeOf(ptr).logins.values.filter {
            val host = runCatching { URI(it.fields.origin).host }.getOrNull()
            host == domain || host?.endsWith(".$domain") == true
        }
        return FfiConverterSequenceTypeEncryptedLogin.lower(found)
    }

    fun method_loginstore_list(ptr: Pointer): RustBuffer.ByValue =
        FfiConverterSequenceTypeEncryptedLogin.lower(storeOf(ptr).logins.values.toList())

    fun method_loginstore_delete(ptr: Pointer, id: RustBuffer.ByValue): Byte {
        val store = storeOf(ptr)
        return FfiConverterBoolean.lower((store.logins.remove(str(id)) != null).also { store.save() })
    }

    fun method_loginstore_touch(ptr: Pointer, id: RustBuffer.ByValue) {
        val (store, i) = storeOf(ptr) to str(id)
        val login = store.logins[i] ?: throw LoginsApiException.NoSuchRecord("no login $i")
        store.logins[i] = login.copy(timesUsed = login.timesUsed + 1, timeLastUsed = System.currentTimeMillis())
        store.save()
    }

    private fun clear(store: Store) {
        store.logins.clear()
        store.save()
    }

    fun method_loginstore_wipe_local(ptr: Pointer) = clear(storeOf(ptr))

    /**
     * Here a reset deletes every login, exactly as wiping does. In the app-services library a
     * reset drops only the sync metadata and keeps the local logins.
     */
    fun method_loginstore_reset(ptr: Pointer) = clear(storeOf(ptr))

    // Sync is not rebuilt: registering has nothing to do
    fun method_loginstore_register_with_sync_manager(ptr: Pointer) {
        // In the app-services library this call makes the store available to the sync manager,
        // which can then sync it.
        storeOf(ptr)
    }
}
