// Build helper run by maven-antrun as a single-file Java program (see ../../pom.xml).
// 1. Unzips every AAR that dependency:copy-dependencies put under aarDir, puts its classes.jar and libs/*.jar
//    into the class output (test-only AARs into the test class output).
// 2. Rewrites each AAR's res/ so that Debian's aapt v1 with the API 29 framework accepts it.
// 3. Runs aapt over the app's res and every library res (as overlays), makes the resource apk and the app's R.java,
//    and writes for every library package an R whose type classes extend the app's.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Runs once per build through static main; loadFramework fills framework before the AAR loop, and
 * every AAR's macros are collected before any res is rewritten, because rewriteValues and
 * rewriteFile read both sets.
 */
public class AarPrep {
    /**
     * Namespace URI used to tell android: attributes apart in rewriteFile and to declare the
     * android prefix on extracted inline files.
     */
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static Map<String, String> a = new HashMap<>();
    static Set<String> framework = new HashSet<>();      // "type/name" public in the framework
    /**
     * Macro name to its trimmed body, gathered by collectMacros from every AAR's values XML; a
     * later AAR with the same macro name overwrites an earlier one, and AARs are visited in sorted
     * path order.
     */
    static Map<String, String> macros = new HashMap<>();
    /**
     * Highest API level kept: resource directories whose -vN qualifier is above it are skipped by
     * dropDir.
     */
    static int maxSdk;

    public static void main(String[] args) throws Exception {
        // Each argument is split at its first '=', e.g. "maxSdk=29" maps maxSdk to "29"; an
        // argument without '=' makes substring(0, -1) throw.
        for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
        maxSdk = Integer.parseInt(a.get("maxSdk"));
        Path aarDir = Paths.get(a.get("aarDir")), out = Paths.get(a.get("out"));
        Path classes = Paths.get(a.get("classes")), testClasses = Paths.get(a.get("testClasses"));
        List<String> testOnly = Arrays.asList(a.get("testOnly").split(","));
        Files.createDirectories(out);
        List<Path> aars;
        try (Stream<Path> s = Files.walk(aarDir)) {
            // Sorting fixes the AAR order, and with it which macro wins and the order of -S
            // directories given to aapt, across runs.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        loadFramework();
        List<Path> unpacked = new ArrayList<>();
        for (Path aar : aars) {
            // The AAR's parent directory name identifies it, e.g. .../foo/foo.aar gives "foo"; it
            // names the work directory and the class-output mark.
            String name = aar.getParent().getFileName().toString();
            Path dir = out.resolve(name), raw = dir.resolve("raw"), stamp = dir.resolve("stamp");
            // Size and modification time form the signature; when the stamp file holds the same
            // string the AAR is not unzipped again.
            String sig = Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis();
            boolean fresh = !(Files.exists(stamp) && Files.readString(stamp).equals(sig));
            // A new or changed AAR wipes its whole work directory, including res/ and res.stamp,
            // so the res rewrite below also runs again.
            if (fresh) { deleteTree(dir); unzip(aar, raw); }
            unpacked.add(dir);
            // Runs for every AAR, fresh or not, because macros lives only in memory and is empty
            // at each start.
            collectMacros(raw.resolve("res"));
            boolean isTest = testOnly.stream().anyMatch(name::startsWith);
            Path target = isTest ? testClasses : classes;
            Path mark = target.resolve("META-INF/aarprep/" + name);
            // Jars are copied again when the AAR changed or its mark in the class output is gone,
            // e.g. after that output was cleaned, even though the unpacked AAR is still current.
            if (fresh || !Files.exists(mark)) {
                List<Path> jars = new ArrayList<>();
                if (Files.exists(raw.resolve("classes.jar"))) jars.add(raw.resolve("classes.jar"));
                if (Files.isDirectory(raw.resolve("libs")))
                    try (Stream<Path> s = Files.list(raw.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
                for (Path j : jars) unzipClasses(j, target);
                Files.createDirectories(mark.getParent());
                // The mark is written only after all jars were copied, so a copy that throws is
                // redone on the next run.
                Files.writeString(mark, sig);
            }
            // The stamp is written last, so a failure earlier in this iteration leaves no stamp
            // and the AAR is unzipped again next time.
            if (fresh) Files.writeString(stamp, sig);
        }
        // res rewrite (after all macros are known)
        List<Path> resDirs = new ArrayList<>();
        Set<String> libPackages = new TreeSet<>();
        for (Path dir : unpacked) {
            Path raw = dir.resolve("raw"), res = dir.resolve("res"), done = dir.resolve("res.stamp");
            if (Files.isDirectory(raw.resolve("res"))) {
                // This loop starts only after macros holds every AAR's definitions; res.stamp
                // marks a finished rewrite and disappears only when the AAR's directory is wiped
                // for a fresh unzip.
                if (!Files.exists(done)) { deleteTree(res); rewriteRes(raw.resolve("res"), res); Files.writeString(done, "ok"); }
                // Only a non-empty rewritten res becomes an -S directory, e.g. an AAR whose res
                // held only dropped -vN directories is left out.
                if (Files.isDirectory(res)) try (Stream<Path> s = Files.list(res)) { if (s.findAny().isPresent()) resDirs.add(res); }
            }
            Path man = raw.resolve("AndroidManifest.xml");
            if (Files.exists(man)) {
                // The package is read with a regex from the manifest text, taking the first
                // package="..." match.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
                if (m.find()) libPackages.add(m.group(1));
            }
        }
        // assets: libraries first, the app's last so that it wins
        Path merged = Paths.get(a.get("mergedAssets"));
        deleteTree(merged);
        Files.createDirectories(merged);
        // Later copies replace earlier ones with the same relative path, so on a clash the last
        // AAR in sorted order wins among libraries and the app's assets, copied last, win over
        // all.
        for (Path dir : unpacked) copyTree(dir.resolve("raw/assets"), merged);
        copyTree(Paths.get(a.get("appAssets")), merged);
        // aapt
        Path gen = Paths.get(a.get("genDir"));
        // gen is wiped so R files of libraries that are no longer present do not remain.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m makes aapt place R.java under the package path inside -J, -f overwrites existing
        // output, and --auto-add-overlay lets library directories add resources the app's res does
        // not have.
        List<String> cmd = new ArrayList<>(List.of(a.get("aapt"), "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", a.get("manifest"), "-I", a.get("framework"), "-S", a.get("appRes")));
        // Library res directories follow the app's -S in sorted AAR order.
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.addAll(List.of("-A", merged.toString(), "-J", gen.toString(), "-F", a.get("apk")));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO sends aapt's messages to the build log; any non-zero exit stops the build.
        if (p.waitFor() != 0) throw new RuntimeException("aapt failed");
        String app = a.get("appPackage");
        Path rJava = gen.resolve(app.replace('.', '/')).resolve("R.java");
        String r = Files.readString(rJava);
        // Dropping final lets each library R's type classes extend the app's; the second replace
        // renames styleable entries made from compat_android_ attrs, e.g. Foo_compat_android_bar
        // becomes Foo_android_bar, so code using the framework attr name compiles.
        r = r.replace("public static final class ", "public static class ").replace("_compat_android_", "_android_");
        Files.writeString(rJava, r);
        List<String> types = new ArrayList<>();
        // Type class names are read back from the edited text, so only classes the replace made
        // non-final are found.
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(r);
        while (m.find()) types.add(m.group(1));
        // The app's own package keeps the real R and gets no subclass version written over it.
        libPackages.remove(app);
        for (String pkg : libPackages) {
            StringBuilder sb = new StringBuilder("package " + pkg + ";\npublic final class R {\n");
            // Each library R type subclasses the app's, so e.g. lib.R.string.foo resolves to the
            // app's R.string.foo, the single table produced by the one aapt run.
            for (String t : types) sb.append("  public static class ").append(t).append(" extends ").append(app).append(".R.").append(t).append(" {}\n");
            sb.append("}\n");
            Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.toString());
        }
    }

    /**
     * Reads aapt's dump of the framework resources and keeps each type/name whose spec flags have
     * bit 0x40000000 set; stderr is merged into the same stream that is read.
     */
    static void loadFramework() throws Exception {
        Process p = new ProcessBuilder(a.get("aapt"), "dump", "resources", a.get("framework")).redirectErrorStream(true).start();
        // e.g. a line ending in "android:attr/foo: flags=0x40000000" adds "attr/foo".
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/(\\S+): flags=0x([0-9a-f]+)");
        try (BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = br.readLine()) != null) {
                Matcher m = spec.matcher(line);
                if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) framework.add(m.group(1) + "/" + m.group(2));
            }
        }
        // Waits for the dump process only after its whole output has been read.
        p.waitFor();
    }

    static void collectMacros(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        // A regex over raw text rather than an XML parse: it matches a macro element whose only
        // attribute is name and whose body has no tags, e.g. <macro name="m">@string/x</macro>
        // maps m to "@string/x".
        Pattern mp = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
        try (Stream<Path> s = Files.walk(res)) {
            // Only files whose parent directory name starts with values are read.
            for (Path f : s.filter(x -> x.getParent().getFileName().toString().startsWith("values") && x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher m = mp.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    static boolean dropDir(String dir) {
        // Finds the first -vN qualifier followed by '-' or the end; with maxSdk 29, "values-v31"
        // and "drawable-v30-night" are dropped, "layout-v21" and "values" are kept.
        Matcher m = Pattern.compile("-v(\\d+)(-|$)").matcher(dir);
        return m.find() && Integer.parseInt(m.group(1)) > maxSdk;
    }

    static void rewriteRes(Path src, Path dst) throws Exception {
        List<Path> files;
        // All files are listed before any is written, so the walk never sees output it produced.
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            Path rel = src.relativize(f);
            String dir = rel.getName(0).toString();
            if (dropDir(dir)) continue;
            Path t = dst.resolve(rel);
            Files.createDirectories(t.getParent());
            // Non-XML files and everything under raw* are copied unchanged, even an .xml file
            // under raw.
            if (!f.toString().endsWith(".xml") || dir.startsWith("raw")) { Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING); continue; }
            Document d = parse(f);
            // values* files hold resource definitions and go through rewriteValues; any other XML
            // goes through rewriteFile, which may also write extra files beside t.
            boolean values = dir.startsWith("values");
            if (values) rewriteValues(d); else rewriteFile(d, t, dir);
            write(d, t);
        }
    }

    static Document parse(Path f) throws Exception {
        DocumentBuilderFactory fac = DocumentBuilderFactory.newInstance();
        // Namespace awareness lets rewriteFile find aapt:attr by namespace URI and compare
        // attribute namespaces with ANDROID_NS.
        fac.setNamespaceAware(true);
        return fac.newDocumentBuilder().parse(f.toFile());
    }

    static void write(Document d, Path t) throws Exception {
        // An identity transform writes the DOM as it stands, declaring utf-8.
        Transformer tr = TransformerFactory.newInstance().newTransformer();
        tr.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        try (OutputStream os = Files.newOutputStream(t)) { tr.transform(new DOMSource(d), new StreamResult(os)); }
    }

    static String macro(String v) {
        // Up to ten rounds, so a macro whose body names another macro expands too, e.g.
        // a→"@macro/b" and b→"4dp" turn "@macro/a" into "@macro/b" and then "4dp"; an unknown name
        // stays as written, and a cycle stops after ten rounds.
        for (int i = 0; i < 10 && v.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(v);
            StringBuffer sb = new StringBuffer();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            v = sb.toString();
        }
        return v;
    }

    /** A reference to a framework resource that the API 29 framework does not publish. */
    static boolean unknownRef(String v) {
        // Matches whole @ or ? references with optional '*' and optional type, e.g.
        // "?android:colorAccent" checks attr/colorAccent and "@*android:string/ok" checks
        // string/ok; "@string/ok" or any other text returns false.
        Matcher m = Pattern.compile("^[@?]\\*?android:(?:(\\w+)/)?([\\w.]+)$").matcher(v.trim());
        if (!m.find()) return false;
        String type = m.group(1) == null ? "attr" : m.group(1);
        return !framework.contains(type + "/" + m.group(2));
    }

    /**
     * Takes the part after "android:", e.g. "textColor" checks attr/textColor.
     */
    static boolean unknownAttr(String androidName) { return !framework.contains("attr/" + androidName); }

    static void rewriteValues(Document d) {
        Element root = d.getDocumentElement();
        // Walks a snapshot of the root's child elements, so removing or replacing one does not
        // disturb the loop.
        for (Element e : children(root)) {
            String tag = e.getTagName();
            switch (tag) {
                // These declarations are removed wholesale; macro bodies were already collected by
                // collectMacros and are expanded in place below.
                case "macro": case "overlayable": case "public": case "staging-public-group": case "public-group":
                case "staging-public-group-final":
                    root.removeChild(e); continue;
                case "id":
                    // <id name="x"/> becomes <item type="id" name="x"/>; any other attributes or
                    // content of the id element are not carried over.
                    Element item = d.createElement("item");
                    item.setAttribute("type", "id");
                    item.setAttribute("name", e.getAttribute("name"));
                    root.replaceChild(item, e); continue;
                case "dimen":
                    // A dimen whose trimmed text ends in %, e.g. "50%", becomes a dimen item with
                    // format fraction and the same text.
                    if (e.getTextContent().trim().endsWith("%")) {
                        Element it = d.createElement("item");
                        it.setAttribute("type", "dimen"); it.setAttribute("format", "fraction");
                        it.setAttribute("name", e.getAttribute("name")); it.setTextContent(e.getTextContent().trim());
                        root.replaceChild(it, e); continue;
                    }
                    break;
                case "declare-styleable":
                    Set<String> seen = new HashSet<>();
                    for (Element at : children(e)) {
                        String n = at.getAttribute("name");
                        // Duplicate attr names inside one styleable are removed, keeping the
                        // first.
                        if (!seen.add(n)) { e.removeChild(at); continue; }
                        if (n.startsWith("android:")) {
                            // An android: attr the framework does not publish becomes a local attr
                            // named compat_android_x with a broad format; the R.java pass later
                            // renames its styleable index back to the _android_ form.
                            if (unknownAttr(n.substring(8))) {
                                at.setAttribute("name", "compat_android_" + n.substring(8));
                                at.setAttribute("format", "reference|string|color|dimension|boolean|integer|float|fraction");
                                for (Node c : nodes(at)) at.removeChild(c);
                            } else {
                                // A published android: attr keeps only its name: format and enum
                                // or flag children are removed, so it refers to the framework
                                // attr.
                                at.removeAttribute("format");
                                for (Node c : nodes(at)) at.removeChild(c);
                            }
                        }
                    }
                    continue;
                case "style":
                    // A style whose parent is an unpublished framework reference is removed with
                    // all its items.
                    if (e.hasAttribute("parent") && unknownRef(e.getAttribute("parent"))) { root.removeChild(e); continue; }
                    for (Element it : children(e)) {
                        String n = it.getAttribute("name");
                        String v = macro(it.getTextContent());
                        if (!v.equals(it.getTextContent())) it.setTextContent(v);
                        // Items naming an unpublished android: attribute, or whose macro-expanded
                        // value is an unpublished framework reference, are removed.
                        if ((n.startsWith("android:") && unknownAttr(n.substring(8))) || unknownRef(v)) e.removeChild(it);
                    }
                    continue;
                default:
            }
            // plain values: substitute macros; drop values that reference unknown framework names
            if (e.getElementsByTagName("*").getLength() == 0) {
                // Leaf elements such as string or color: the whole element is removed if its
                // expanded value is an unpublished framework reference.
                String v = macro(e.getTextContent());
                if (!v.equals(e.getTextContent())) e.setTextContent(v);
                if (unknownRef(v)) { root.removeChild(e); continue; }
            }
            // For elements with children, each child is checked; text is only replaced when that
            // child has no element children, so setTextContent never flattens nested markup.
            for (Element it : children(e)) {
                String v = macro(it.getTextContent());
                if (!v.equals(it.getTextContent()) && it.getElementsByTagName("*").getLength() == 0) it.setTextContent(v);
                if (unknownRef(v)) e.removeChild(it);
            }
        }
    }

    /**
     * Shared across all files of the run, so every extracted inline resource gets a distinct
     * suffix, e.g. icon__0, icon__1.
     */
    static int inline = 0;

    /**
     * First moves each aapt:attr child into a file of its own, then rewrites the attributes of
     * every remaining element.
     */
    static void rewriteFile(Document d, Path target, String dir) throws Exception {
        // <aapt:attr name="android:drawable"><vector .../></aapt:attr> -> a file of its own
        NodeList aaptAttrs = d.getElementsByTagNameNS("http://schemas.android.com/aapt", "attr");
        // The list is fetched again after every removal and the loop ends once no aapt:attr
        // remains.
        while (aaptAttrs.getLength() > 0) {
            Element at = (Element) aaptAttrs.item(aaptAttrs.getLength() - 1);   // innermost last
            Element parent = (Element) at.getParentNode();
            // Only the first element child is extracted; an aapt:attr with no element child throws
            // IndexOutOfBoundsException here.
            Element child = children(at).get(0);
            String base = target.getFileName().toString().replace(".xml", "");
            // e.g. target ic_foo.xml with inline at 3 gives ic_foo__3.
            String fname = base + "__" + (inline++);
            Document nd = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Node copy = nd.importNode(child, true);
            nd.appendChild(copy);
            ((Element) copy).setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", ANDROID_NS);
            // The type is the directory name up to its first '-', e.g. drawable-v24 gives
            // drawable, so the new reference reads @drawable/ic_foo__3.
            String type = dir.split("-")[0];
            Path nt = target.getParent().resolve(fname + ".xml");
            // The new document goes through the same rewrite, so its own aapt:attr and attributes
            // are handled and may yield further files in the same directory.
            rewriteFile(nd, nt, dir);
            write(nd, nt);
            String n = at.getAttribute("name");
            parent.removeChild(at);
            // The removed aapt:attr becomes an attribute of the same name on its parent that
            // points to the new file.
            if (n.startsWith("android:")) parent.setAttributeNS(ANDROID_NS, n, "@" + type + "/" + fname);
            else parent.setAttribute(n.contains(":") ? n : n, "@" + type + "/" + fname);
            aaptAttrs = d.getElementsByTagNameNS("http://schemas.android.com/aapt", "attr");
        }
        // The list is in document order and includes the root element.
        NodeList all = d.getElementsByTagName("*");
        for (int i = 0; i < all.getLength(); i++) {
            Element e = (Element) all.item(i);
            NamedNodeMap attrs = e.getAttributes();
            // Attributes to drop are gathered first and removed after the scan, since removing
            // from the live NamedNodeMap would shift its indices.
            List<Attr> drop = new ArrayList<>();
            for (int j = 0; j < attrs.getLength(); j++) {
                Attr at = (Attr) attrs.item(j);
                String v = macro(at.getValue());
                // @id/x becomes @+id/x so aapt creates the id even when no values file declares
                // it.
                if (v.startsWith("@id/")) v = "@+id/" + v.substring(4);
                if (!v.equals(at.getValue())) at.setValue(v);
                // An android: attribute the framework does not publish is removed; otherwise any
                // attribute whose value is an unpublished framework reference is removed.
                if (ANDROID_NS.equals(at.getNamespaceURI()) && unknownAttr(at.getLocalName())) drop.add(at);
                else if (unknownRef(v)) drop.add(at);
            }
            for (Attr at : drop) e.removeAttributeNode(at);
        }
    }

    /**
     * Copies only the element children into a new list, so callers may remove them from e while
     * looping.
     */
    static List<Element> children(Element e) {
        List<Element> l = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
        return l;
    }

    /**
     * Same snapshot including text and comment nodes, used to empty an element completely.
     */
    static List<Node> nodes(Element e) {
        List<Node> l = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) l.add(n);
        return l;
    }

    static void unzip(Path zip, Path dst) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Each entry path is normalized, and one that would land outside dst, e.g. "../x",
                // is skipped.
                Path t = dst.resolve(e.getName()).normalize();
                if (!t.startsWith(dst)) continue;
                if (e.isDirectory()) { Files.createDirectories(t); continue; }
                Files.createDirectories(t.getParent());
                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzipClasses(Path jar, Path dst) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Directories, the manifest and signature files are skipped; entries with the same
                // path from several jars overwrite each other, the last jar winning.
                if (e.isDirectory() || n.matches("META-INF/.*\\.(SF|RSA|DSA)") || n.equals("META-INF/MANIFEST.MF")) continue;
                Path t = dst.resolve(n).normalize();
                if (!t.startsWith(dst)) continue;
                Files.createDirectories(t.getParent());
                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void copyTree(Path src, Path dst) throws IOException {
        // A missing source is a no-op, so AARs without assets and an absent app assets directory
        // pass.
        if (!Files.isDirectory(src)) return;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path t = dst.resolve(src.relativize(f).toString());
                Files.createDirectories(t.getParent());
                Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parents, so every directory is empty when
            // it is deleted; a missing path is a no-op.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
