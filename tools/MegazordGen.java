/*
 * MegazordGen <C file to write> <source dir>...
 * Writes the C entry points of the stand-in native library megazord (stubs/megazord) from the JNA declarations in
 * every `interface _UniFFILib : Library` of the given (compiled) sources: each namespace's contract version and
 * checksum getters return the literals its bindings compare them with, its rustbuffer functions go to the C helpers,
 * and every other function hands the addresses of its arguments to mz_call, which passes the call to Kotlin.
 * The file is rewritten only when its text changes, so the build recompiles the library only then.
 */
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Reads every .kt file under the source directories, and scan fills two shared maps from each:
 * declared functions by name, and the literal each checksum or version getter must return.
 * Functions sit in a TreeMap, so a name declared twice keeps its last declaration and entry points
 * come out in name order. main scans every file before rendering any, because entry looks up
 * literals that may come from other files.
 */
public class MegazordGen {
    static final Pattern IFACE = Pattern.compile("interface\\s+_UniFFILib\\s*:\\s*Library\\s*\\{");
    /**
     * Group 2 is the raw parameter list, which cannot contain a closing parenthesis; group 3 is
     * absent when no return type is declared.
     */
    static final Pattern FUN = Pattern.compile("fun\\s+(\\w+)\\s*\\(([^)]*)\\)\\s*(?::\\s*([\\w.]+))?");
    static final Pattern CHECKSUM = Pattern.compile("lib\\.(\\w+_checksum_\\w+)\\(\\)\\s*!=\\s*\\(?(-?\\d+)\\)?\\.toShort\\(\\)");
    static final Pattern VERSION_CALL = Pattern.compile("lib\\.(ffi_\\w+_uniffi_contract_version)\\(\\)");
    static final Pattern VERSION_LITERAL = Pattern.compile("[Vv]ersion\\s*=\\s*(\\d+)\\b|if\\s*\\(\\s*(\\d+)\\s*!=");
    /**
     * The namespace is matched lazily, so it ends at the first kind marker:
     * ffi_foo_rust_future_poll_i8 gives foo, rust_future_ and poll_i8.
     */
    static final Pattern NAME = Pattern.compile("(?:uniffi|ffi)_(.+?)_(fn_|rust_future_|rustbuffer_|uniffi_contract_version|checksum_)(.*)");
    /**
     * Types not listed here become void* through cType; RustCallStatus becomes a pointer.
     */
    static final Map<String, String> C_TYPES = Map.of("Pointer", "void*", "Long", "int64_t", "Int", "int32_t",
            "Short", "int16_t", "Byte", "int8_t", "Double", "double", "Float", "float", "RustBuffer.ByValue", "RustBuffer",
            "ForeignBytes.ByValue", "ForeignBytes", "RustCallStatus", "RustCallStatus*");

    record Fn(String name, List<String> params, String ret) {}

    public static void main(String[] args) throws IOException {
        Map<String, Fn> fns = new TreeMap<>();
        Map<String, Integer> literals = new HashMap<>();
        // args[0] is the output file, so source directories start at index 1.
        for (int i = 1; i < args.length; i++) {
            List<Path> files;
            try (Stream<Path> s = Files.walk(Paths.get(args[i]))) {
                // Sorting fixes the scan order, and so which duplicate declaration wins, on every
                // run.
                files = s.filter(p -> p.toString().endsWith(".kt")).sorted().toList();
            }
            for (Path f : files) scan(Files.readString(f), fns, literals);
        }
        StringBuilder c = new StringBuilder("/* Written by tools/MegazordGen.java from the bindings' _UniFFILib declarations. */\n#include \"megazord.h\"\n");
        for (Fn fn : fns.values()) c.append('\n').append(entry(fn, literals));
        Path out = Paths.get(args[0]);
        if (!Files.exists(out) || !Files.readString(out).contentEquals(c)) Files.writeString(out, c);
    }

    static void scan(String text, Map<String, Fn> fns, Map<String, Integer> literals) {
        String code = text.replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\\n]*", "");
        // The cast through short wraps a literal as toShort would: 40000 becomes -25536.
        Matcher m = CHECKSUM.matcher(code);
        while (m.find()) literals.put(m.group(1), (int) (short) Integer.parseInt(m.group(2)));
        m = VERSION_CALL.matcher(code);
        while (m.find()) {
            // the literal the bindings compare the version with, near the call
            Matcher v = VERSION_LITERAL.matcher(code.substring(Math.max(0, m.start() - 300), Math.min(code.length(), m.end() + 300)));
            // The window reaches 300 characters each side of the call, clipped to the text; the
            // number comes from whichever alternative matched.
            if (v.find()) literals.put(m.group(1), Integer.parseInt(v.group(1) != null ? v.group(1) : v.group(2)));
        }
        m = IFACE.matcher(code);
        while (m.find()) {
            // Only declarations between this interface's braces are searched.
            Matcher f = FUN.matcher(code.substring(m.end(), bodyEnd(code, m.end())));
            while (f.find()) {
                List<String> params = new ArrayList<>();
                for (String p : f.group(2).split(",")) {
                    if (p.isBlank()) continue;
                    // Keeps the type after the colon; without a colon indexOf gives -1 and the
                    // whole text is kept.
                    params.add(p.substring(p.indexOf(':') + 1).trim());
                }
                fns.put(f.group(1), new Fn(f.group(1), params, f.group(3) == null ? "Unit" : f.group(3)));
            }
        }
    }

    /**
     * depth starts at 1 because start is just past the opening brace; the result is just past the
     * matching closing brace, or the text's length.
     */
    static int bodyEnd(String code, int start) {
        int depth = 1, i = start;
        while (depth > 0 && i < code.length()) {
            char ch = code.charAt(i++);
            if (ch == '{') depth++;
            else if (ch == '}') depth--;
        }
        return i;
    }

    static String cType(String kotlin) {
        return kotlin.equals("Unit") ? "void" : C_TYPES.getOrDefault(kotlin, "void*");
    }

    static String entry(Fn fn, Map<String, Integer> literals) {
        Matcher n = NAME.matcher(fn.name);
        // A name that fits no binding pattern gets a warning and no C text.
        if (!n.matches()) {
            System.err.println("MegazordGen: not a binding function: " + fn.name);
            return "";
        }
        String ret = cType(fn.ret);
        List<String> decl = new ArrayList<>(), names = new ArrayList<>();
        for (int i = 0; i < fn.params.size(); i++) {
            decl.add(cType(fn.params.get(i)) + " p" + i);
            names.add("p" + i);
        }
        String head = ret + " " + fn.name + "(" + (decl.isEmpty() ? "void" : String.join(", ", decl)) + ")";
        String kind = n.group(2);
        // Returns the gathered literal, or 0 with a warning when none was found.
        if (kind.equals("checksum_") || kind.equals("uniffi_contract_version")) {
            Integer value = literals.get(fn.name);
            if (value == null) System.err.println("MegazordGen: no value the bindings expect from " + fn.name);
            return head + " { return " + (value == null ? 0 : value) + "; }\n";
        }
        // rustbuffer_X forwards its parameters unchanged to mz_rustbuffer_X, returning its result
        // unless void.
        if (kind.equals("rustbuffer_")) {
            return head + " { " + (ret.equals("void") ? "" : "return ") + "mz_rustbuffer_" + n.group(3) + "(" + String.join(", ", names) + "); }\n";
        }
        // A trailing RustCallStatus is not an argument: mz_call gets it as its last parameter.
        boolean hasStatus = !fn.params.isEmpty() && fn.params.get(fn.params.size() - 1).equals("RustCallStatus");
        int argc = fn.params.size() - (hasStatus ? 1 : 0);
        StringBuilder b = new StringBuilder(head).append(" {\n");
        // With no arguments the array holds a single 0, since a C initializer cannot be empty.
        b.append("    void* args[] = {").append(argc == 0 ? "0" : names.subList(0, argc).stream().map(a -> "&" + a).collect(Collectors.joining(", "))).append("};\n");
        // The result starts zeroed, so a call that never writes it still returns a defined value.
        if (!ret.equals("void")) b.append("    ").append(ret).append(" ret;\n    memset(&ret, 0, sizeof ret);\n");
        // For fn_ functions mz_call gets only the part after fn_; other kinds keep the kind as a
        // prefix.
        b.append("    mz_call(\"").append(n.group(1)).append("\", \"").append(kind.equals("fn_") ? n.group(3) : kind + n.group(3))
                .append("\", args, ").append(ret.equals("void") ? "0" : "&ret").append(", ").append(hasStatus ? "p" + argc : "0").append(");\n");
        if (!ret.equals("void")) b.append("    return ret;\n");
        return b.append("}\n").toString();
    }
}
