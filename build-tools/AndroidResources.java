import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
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
 * The Android part of a Maven build, run by exec-maven-plugin as a single-file Java program
 * (java build-tools/AndroidResources.java key=value ...). Needs only a JDK 17 and Debian's aapt.
 *
 * 1. unzips every AAR named in the class path files written by dependency:build-classpath
 *    (the dependency plugin has no archiver for type "aar"),
 * 2. puts the classes of each AAR (classes.jar, libs/*.jar) into target/classes (main) or
 *    target/test-classes (test), after emptying both (and the folders named in clean=): on every
 *    class path Maven builds,
 * 3. rewrites what aapt 1 cannot read but aapt2 can, in the app's res and every AAR's res:
 *    <id name> (-> <item type="id">), format=/enums on android: attrs in declare-styleable,
 *    "@id/x" before x is defined (-> "@+id/x"), inline <aapt:attr> (-> own files, as aapt2 does),
 *    and for res written for AGP: two or more non-positional format arguments (-> "%1$s ... %2$s"),
 *    res/navigation (-> res/xml, plus an R.navigation alias class),
 * 4. writes the manifest as AGP would hand it on: package= (the application id), <uses-sdk>, versions,
 *    ${applicationId}/placeholders, and an explicit android:process (see processManifest),
 * 5. checks the framework apk for aapt -I (Debian's framework-res.apk, API 29),
 * 6. runs aapt package: resources.ap_ for Robolectric (its resource table under the application id, as on a
 *    device), R.java for the app package (the namespace, --custom-package) and its extra packages,
 * 7. writes an R.java for each library package from the library's R.txt, with the app's ids
 *    (as the Android Gradle plugin does), so that library code finds androidx.appcompat.R and the like,
 *    and a BuildConfig for the app package and the extra packages.
 *
 * Options: manifest, res (comma-separated, first wins), assets (comma-separated), aars.main, aars.test,
 * work, classes, testClasses, clean (comma-separated folders to empty), framework (the .apk for -I), gen,
 * apk, extraPackages (comma-separated), package, applicationId, minSdk, targetSdk, versionCode, versionName, placeholders
 * (k=v;k=v), buildConfig (true), debug (true), buildType (debug), explicitProcess (true), aapt, verbose.
 */
public class AndroidResources {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final String AAPT_NS = "http://schemas.android.com/aapt";
  static final Set<String> NAVIGATION = new TreeSet<>(); // res/navigation files, compiled as res/xml
  static Map<String, String> opt = new LinkedHashMap<>();
  static boolean verbose;
  static final Map<String, Integer> REWRITES = new TreeMap<>(); // rewrite -> number of files it changed

  static void count(String rewrite) { REWRITES.merge(rewrite, 1, Integer::sum); }

  record Aar(String set, String name, Path file, Path dir) {}

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      int i = a.indexOf('=');
      if (i < 0) throw new IllegalArgumentException("expected key=value, got " + a);
      opt.put(a.substring(0, i), a.substring(i + 1));
    }
    verbose = Boolean.parseBoolean(opt.getOrDefault("verbose", "false"));
    long t0 = System.nanoTime();
    if (opt.containsKey("sources")) copySources(path("sources"), path("leftOut"), path("sourcesOut"));
    Path work = path("work");
    Files.createDirectories(work);

    // 1 + 2: AARs
    List<Aar> aars = new ArrayList<>();
    aars.addAll(readAars("main", path("aars.main")));
    if (opt.containsKey("aars.test")) aars.addAll(readAars("test", path("aars.test")));
    for (Aar aar : aars) unzipIfNeeded(aar.file, aar.dir);
    Path classes = path("classes"), testClasses = path("testClasses");
    // Start both class folders afresh: kapt must not see the classes of the previous build on its class
    // path (Hilt then skips the root it finds already processed, Dagger the factories it finds compiled).
    deleteTree(classes);
    deleteTree(testClasses);
    for (String c : opt.getOrDefault("clean", "").split(",")) if (!c.isBlank()) deleteTree(Paths.get(c.trim()));
    int n = 0;
    for (Aar aar : aars) n += extractClasses(aar, aar.set.equals("main") ? classes : testClasses);
    log("AARs: " + aars.size() + ", class files written: " + n);

    // 3: resources that aapt 1 can read
    List<Path> resDirs = new ArrayList<>();
    String[] appRes = opt.get("res").split(",");
    for (int i = 0; i < appRes.length; i++) {
      Path out = work.resolve(i == 0 ? "res-app" : "res-app" + i);
      sanitizeTree(Paths.get(appRes[i].trim()), out);
      resDirs.add(out);
    }
    for (Aar aar : aars) {
      Path res = aar.dir.resolve("res");
      if (!Files.isDirectory(res)) continue;
      Path out = aar.dir.resolve("res-aapt1");
      sanitizeTree(res, out);
      resDirs.add(out);
    }

    // 3b: the manifest as AGP would hand it to aapt: package (application id), uses-sdk, ${placeholders}
    Path manifest = work.resolve("AndroidManifest.xml");
    String appPackage = processManifest(path("manifest"), manifest);

    // 4: framework apk
    Path fwApk = path("framework");
    if (!Files.isRegularFile(fwApk))
      throw new IllegalStateException(fwApk + " is missing: apt-get update && apt-get install -y aapt android-framework-res");

    // 5: aapt
    Path gen = path("gen");
    Path apk = path("apk");
    Path symbols = work.resolve("symbols");
    deleteTree(gen);
    Files.createDirectories(gen);
    Files.createDirectories(symbols);
    Files.createDirectories(apk.toAbsolutePath().getParent());
    List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "--no-crunch", "--no-version-vectors",
        "-M", manifest.toString(), "-I", fwApk.toString()));
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    for (String a : opt.getOrDefault("assets", "").split(","))
      if (!a.isBlank() && Files.isDirectory(Paths.get(a.trim()))) { cmd.add("-A"); cmd.add(a.trim()); }
    for (Aar aar : aars) if (Files.isDirectory(aar.dir.resolve("assets"))) { cmd.add("-A"); cmd.add(aar.dir.resolve("assets").toString()); }
    cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", symbols.toString(), "-F", apk.toString(),
        "--custom-package", appPackage));
    String extra = opt.getOrDefault("extraPackages", "").replace(',', ':').trim();
    if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(extra); }
    if (verbose) log(String.join(" ", cmd));
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (!out.isBlank()) System.out.print(out);
    if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc);

    // 6: library R classes
    Set<String> done = new HashSet<>(List.of(appPackage));
    done.addAll(Arrays.asList(extra.split(":")));
    SymbolTable app = SymbolTable.read(symbols.resolve("R.txt"));
    if (!NAVIGATION.isEmpty()) addNavigationAliases(app, gen, (appPackage + ":" + extra).split(":"));
    Map<String, SymbolTable> libs = new TreeMap<>();
    for (Aar aar : aars) {
      Path rtxt = aar.dir.resolve("R.txt");
      Path man = aar.dir.resolve("AndroidManifest.xml");
      if (!Files.isRegularFile(rtxt) || Files.size(rtxt) == 0 || !Files.isRegularFile(man)) continue;
      String pkg = manifestPackage(man);
      if (done.contains(pkg)) continue;
      libs.computeIfAbsent(pkg, k -> new SymbolTable()).addNamesFrom(SymbolTable.read(rtxt));
    }
    for (var e : libs.entrySet()) e.getValue().writeJava(e.getKey(), app, gen);
    for (String pkg : (appPackage + ":" + extra).split(":")) if (!pkg.isBlank()) writeBuildConfig(pkg, appPackage, gen);
    log("aapt 1 rewrites (files changed): " + REWRITES);
    log("R classes: " + appPackage + (extra.isEmpty() ? "" : ":" + extra) + " (aapt) + " + libs.size()
        + " library packages; " + resDirs.size() + " res folders; " + (System.nanoTime() - t0) / 1_000_000 + " ms");
  }

  // ---------------------------------------------------------------- sources

  /**
   * Copies the source tree into out, without the files that the left-out list names (one path a line,
   * relative to the source root; '#' starts a comment). kotlin-maven-plugin has no excludes.
   */
  static void copySources(Path in, Path list, Path out) throws IOException {
    Set<String> skip = new HashSet<>();
    if (Files.isRegularFile(list))
      for (String line : Files.readAllLines(list)) {
        String s = line.replaceFirst("#.*", "").trim();
        if (!s.isEmpty()) skip.add(s);
      }
    deleteTree(out);
    List<Path> files;
    try (Stream<Path> s = Files.walk(in)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    Set<String> unused = new TreeSet<>(skip);
    int n = 0;
    for (Path f : files) {
      String rel = in.relativize(f).toString().replace(File.separatorChar, '/');
      if (unused.remove(rel)) continue;
      Path target = out.resolve(rel);
      Files.createDirectories(target.getParent());
      Files.copy(f, target);
      n++;
    }
    if (!unused.isEmpty()) throw new IllegalStateException(list + " names files that do not exist: " + unused);
    log("sources: " + n + " files compiled, " + skip.size() + " left out (" + list.getFileName() + ")");
  }

  // ---------------------------------------------------------------- AARs

  static List<Aar> readAars(String set, Path listFile) throws IOException {
    List<Aar> list = new ArrayList<>();
    if (!Files.isRegularFile(listFile)) return list;
    String text = Files.readString(listFile).trim();
    if (text.isEmpty()) return list;
    Set<String> seen = new HashSet<>();
    for (String s : text.split(Pattern.quote(File.pathSeparator))) {
      if (s.isBlank() || !seen.add(s)) continue;
      Path f = Paths.get(s.trim());
      // .../group/path/ARTIFACT/VERSION/ARTIFACT-VERSION.aar -> GROUPTAIL.ARTIFACT-VERSION
      String base = f.getFileName().toString().replaceFirst("\\.aar$", "");
      Path artifactDir = f.getParent() == null ? null : f.getParent().getParent();
      String groupTail = artifactDir != null && artifactDir.getParent() != null ? artifactDir.getParent().getFileName().toString() : "x";
      String name = groupTail + "." + base;
      list.add(new Aar(set, name, f, path("work").resolve(set).resolve(name)));
    }
    return list;
  }

  static void unzipIfNeeded(Path zip, Path dir) throws IOException {
    Path stamp = dir.resolve(".unpacked");
    FileTime t = Files.getLastModifiedTime(zip);
    if (Files.isRegularFile(stamp) && Files.readString(stamp).equals(t.toString())) return;
    deleteTree(dir);
    Files.createDirectories(dir);
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        Path target = dir.resolve(e.getName()).normalize();
        if (!target.startsWith(dir)) continue;
        if (e.isDirectory()) { Files.createDirectories(target); continue; }
        Files.createDirectories(target.getParent());
        Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    Files.writeString(stamp, t.toString());
  }

  static int extractClasses(Aar aar, Path dest) throws IOException {
    List<Path> jars = new ArrayList<>();
    if (Files.isRegularFile(aar.dir.resolve("classes.jar"))) jars.add(aar.dir.resolve("classes.jar"));
    Path libs = aar.dir.resolve("libs");
    if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) { s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(jars::add); }
    int n = 0;
    for (Path jar : jars) {
      try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
          String name = e.getName();
          if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")) continue;
          Path target = dest.resolve(name).normalize();
          if (!target.startsWith(dest)) continue;
          Files.createDirectories(target.getParent());
          Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
          n++;
        }
      }
    }
    return n;
  }

  // ---------------------------------------------------------------- resources for aapt 1

  static void sanitizeTree(Path in, Path out) throws Exception {
    deleteTree(out);
    Files.createDirectories(out);
    if (!Files.isDirectory(in)) return;
    List<Path> files;
    try (Stream<Path> s = Files.walk(in)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
    for (Path f : files) {
      Path rel = in.relativize(f);
      String top = rel.getNameCount() > 1 ? rel.getName(0).toString() : "";
      if (top.equals("navigation") || top.startsWith("navigation-")) { // aapt 1 has no "navigation" type
        NAVIGATION.add(f.getFileName().toString().replaceFirst("\\.xml$", ""));
        count("res/navigation -> res/xml");
        rel = Paths.get("xml" + top.substring("navigation".length())).resolve(rel.subpath(1, rel.getNameCount()));
      }
      Path target = out.resolve(rel.toString());
      Files.createDirectories(target.getParent());
      String dirName = rel.getNameCount() > 1 ? rel.getName(0).toString() : "";
      String fileName = f.getFileName().toString();
      if (!fileName.endsWith(".xml")) { Files.copy(f, target); continue; }
      String text = Files.readString(f, StandardCharsets.UTF_8);
      if (text.contains("@navigation/")) { text = text.replace("@navigation/", "@xml/"); count("@navigation/ -> @xml/"); }
      if (dirName.startsWith("values")) {
        boolean needs = text.contains("<id ") || text.contains("<declare-styleable") || text.contains("%");
        if (!needs) { Files.writeString(target, text); continue; }
        Document doc = parse(text);
        fixValues(doc);
        write(doc, target);
      } else {
        // aapt 1 wants an id defined before "@id/x" refers to it (aapt2 does not): "@+id/x" defines it where used
        if (text.contains("\"@id/")) { text = text.replace("\"@id/", "\"@+id/"); count("\"@id/ -> \"@+id/ (layouts, xml)"); }
        if (!text.contains(AAPT_NS)) { Files.writeString(target, text); continue; }
        Document doc = parse(text);
        String type = dirName.contains("-") ? dirName.substring(0, dirName.indexOf('-')) : dirName;
        String base = fileName.substring(0, fileName.length() - 4);
        int[] counter = {0};
        extractInline(doc.getDocumentElement(), doc, type, base, counter, target.getParent());
        write(doc, target);
      }
    }
  }

  /** values: <id name> -> <item type="id">, styleable attrs made aapt1-safe, format arguments numbered. */
  static void fixValues(Document doc) {
    Element root = doc.getDocumentElement();
    List<Element> kids = children(root);
    for (Element e : kids) {
      switch (e.getTagName()) {
        case "id" -> {
          count("<id> -> <item type=id>");
          Element item = doc.createElement("item");
          item.setAttribute("type", "id");
          item.setAttribute("name", e.getAttribute("name"));
          String v = e.getTextContent();
          if (!v.isBlank()) item.setTextContent(v);
          root.replaceChild(item, e);
        }
        case "string" -> positionalFormat(e);
        case "plurals", "string-array", "array" -> { for (Element item : children(e)) positionalFormat(item); }
        case "declare-styleable" -> {
          for (Element a : children(e)) {
            if (!a.getTagName().equals("attr")) continue;
            String name = a.getAttribute("name");
            if (name.startsWith("android:") && (a.hasAttribute("format") || a.getFirstChild() != null)) {
              // a reference only: aapt 1 reads format= or enums as a redefinition
              count("styleable android:X format/enums dropped");
              a.removeAttribute("format");
              while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
            }
          }
        }
        default -> {}
      }
    }
  }

  static final Pattern FORMAT = Pattern.compile("%(\\d+\\$)?[-#+ 0,(<]*\\d*(?:\\.\\d+)?[tT]?[a-zA-Z%]");

  /**
   * aapt 1 rejects two or more non-positional format arguments ("%s of %s"; aapt2 only warns) and
   * formatted="false" does not help inside <plurals>: number them ("%1$s of %2$s"), which formats the same.
   */
  static void positionalFormat(Element e) {
    if (e.getAttribute("formatted").equals("false")) return;
    List<Text> texts = new ArrayList<>();
    collectTexts(e, texts);
    int plain = 0;
    for (Text t : texts) {
      Matcher m = FORMAT.matcher(t.getData());
      while (m.find()) {
        String spec = m.group();
        if (spec.equals("%%") || spec.equals("%n")) continue;
        if (m.group(1) != null) return; // already positional (or mixed): leave it to aapt
        plain++;
      }
    }
    if (plain < 2) return;
    count("%s %s -> %1$s %2$s");
    int[] n = {0};
    for (Text t : texts) {
      Matcher m = FORMAT.matcher(t.getData());
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String spec = m.group();
        String rep = spec.equals("%%") || spec.equals("%n") ? spec : "%" + (++n[0]) + "$" + spec.substring(1);
        m.appendReplacement(sb, Matcher.quoteReplacement(rep));
      }
      m.appendTail(sb);
      t.setData(sb.toString());
    }
  }

  static void collectTexts(Node n, List<Text> out) {
    for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
      if (c instanceof Text t && !(c instanceof CDATASection)) out.add(t);
      else if (c instanceof Element) collectTexts(c, out);
    }
  }

  /** Inline resources (<aapt:attr name="android:drawable"><vector/></aapt:attr>) -> separate files, as aapt2 does. */
  static void extractInline(Element el, Document doc, String type, String base, int[] counter, Path dir) throws Exception {
    for (Element child : children(el)) {
      if (AAPT_NS.equals(child.getNamespaceURI()) && "attr".equals(child.getLocalName())) {
        String attr = child.getAttribute("name");
        Element inner = children(child).get(0);
        String name = base + "__" + counter[0]++;
        Document sub = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder().newDocument();
        Element copy = (Element) sub.importNode(inner, true);
        sub.appendChild(copy);
        copyNamespaceDecls(doc.getDocumentElement(), copy);
        extractInline(copy, sub, type, name, counter, dir);
        write(sub, dir.resolve(name + ".xml"));
        String ns = attr.startsWith("android:") ? ANDROID_NS
            : attr.contains(":") ? el.lookupNamespaceURI(attr.substring(0, attr.indexOf(':'))) : null;
        String local = attr.contains(":") ? attr.substring(attr.indexOf(':') + 1) : attr;
        if (ns != null) el.setAttributeNS(ns, attr, "@" + type + "/" + name);
        else el.setAttribute(local, "@" + type + "/" + name);
        el.removeChild(child);
        count("inline <aapt:attr> -> own file");
      } else {
        extractInline(child, doc, type, base, counter, dir);
      }
    }
  }

  static void copyNamespaceDecls(Element from, Element to) {
    NamedNodeMap attrs = from.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++) {
      Attr a = (Attr) attrs.item(i);
      if (a.getName().startsWith("xmlns") && !AAPT_NS.equals(a.getValue()) && !to.hasAttribute(a.getName()))
        to.setAttributeNS("http://www.w3.org/2000/xmlns/", a.getName(), a.getValue());
    }
  }

  /** R.navigation.X as an alias of R.xml.X (the graphs were compiled as res/xml). */
  static void addNavigationAliases(SymbolTable app, Path gen, String[] packages) throws IOException {
    Map<String, String> xml = app.types.getOrDefault("xml", Map.of());
    Map<String, String> nav = app.types.computeIfAbsent("navigation", k -> new LinkedHashMap<>());
    StringBuilder cls = new StringBuilder("    public static final class navigation {\n");
    for (String name : NAVIGATION) {
      String decl = xml.get(name);
      if (decl == null) continue;
      nav.put(name, decl);
      cls.append("        public static final ").append(decl).append(";\n");
    }
    cls.append("    }\n");
    for (String pkg : packages) {
      if (pkg.isBlank()) continue;
      Path r = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      if (!Files.isRegularFile(r)) continue;
      String src = Files.readString(r);
      int end = src.lastIndexOf('}');
      Files.writeString(r, src.substring(0, end) + cls + src.substring(end));
    }
  }

  // ---------------------------------------------------------------- manifest, symbols

  /**
   * The namespace from package= or, if the manifest has none, option "package" (AGP 7+ takes it from
   * namespace); package= then the application id, as in AGP's merged manifest; a <uses-sdk>
   * from minSdk/targetSdk if it has none (AGP takes them from build.gradle; Robolectric needs targetSdk),
   * versionCode/versionName, and ${applicationId} and placeholders=k1=v1;k2=v2 substituted, written to [out].
   * Returns the namespace: the package of the app's R and BuildConfig.
   */
  static String processManifest(Path in, Path out) throws Exception {
    Document doc = parse(in);
    Element m = doc.getDocumentElement();
    String pkg = m.getAttribute("package");
    if (pkg.isEmpty()) {
      pkg = opt.get("package");
      if (pkg == null) throw new IllegalStateException(in + " has no package=: give package=...");
    }
    m.setAttribute("package", opt.getOrDefault("applicationId", pkg));
    if (opt.containsKey("versionCode") && !m.hasAttributeNS(ANDROID_NS, "versionCode")) m.setAttributeNS(ANDROID_NS, "android:versionCode", opt.get("versionCode"));
    if (opt.containsKey("versionName") && !m.hasAttributeNS(ANDROID_NS, "versionName")) m.setAttributeNS(ANDROID_NS, "android:versionName", opt.get("versionName"));
    if (doc.getElementsByTagName("uses-sdk").getLength() == 0 && opt.containsKey("targetSdk")) {
      Element sdk = doc.createElement("uses-sdk");
      sdk.setAttributeNS(ANDROID_NS, "android:minSdkVersion", opt.getOrDefault("minSdk", "21"));
      sdk.setAttributeNS(ANDROID_NS, "android:targetSdkVersion", opt.get("targetSdk"));
      m.insertBefore(sdk, m.getFirstChild());
    }
    Map<String, String> ph = new LinkedHashMap<>();
    ph.put("applicationId", opt.getOrDefault("applicationId", pkg));
    for (String kv : opt.getOrDefault("placeholders", "").split(";")) {
      int i = kv.indexOf('=');
      if (i > 0) ph.put(kv.substring(0, i).trim(), kv.substring(i + 1).trim());
    }
    replacePlaceholders(m, ph);
    // Robolectric 4.18.1 leaves ApplicationInfo.processName null when <application> has a <meta-data>;
    // WorkManager then takes the process for a secondary one and never runs work. An explicit
    // android:process equal to the default (the application id) avoids that and changes nothing else.
    NodeList apps = doc.getElementsByTagName("application");
    if (apps.getLength() > 0 && Boolean.parseBoolean(opt.getOrDefault("explicitProcess", "true"))) {
      Element a = (Element) apps.item(0);
      if (!a.hasAttributeNS(ANDROID_NS, "process")) a.setAttributeNS(ANDROID_NS, "android:process", ph.get("applicationId"));
    }
    Files.createDirectories(out.getParent());
    write(doc, out);
    return pkg;
  }

  static void replacePlaceholders(Element e, Map<String, String> ph) {
    NamedNodeMap attrs = e.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++) {
      Attr a = (Attr) attrs.item(i);
      String v = a.getValue();
      if (!v.contains("${")) continue;
      for (var p : ph.entrySet()) v = v.replace("${" + p.getKey() + "}", p.getValue());
      a.setValue(v);
    }
    for (Element c : children(e)) replacePlaceholders(c, ph);
  }

  /** What AGP generates with buildFeatures.buildConfig: DEBUG, APPLICATION_ID, BUILD_TYPE, VERSION_*. */
  static void writeBuildConfig(String pkg, String appPackage, Path gen) throws IOException {
    if (!Boolean.parseBoolean(opt.getOrDefault("buildConfig", "true"))) return;
    if (opt.containsKey("sources") && Files.isRegularFile(path("sources").resolve(pkg.replace('.', '/')).resolve("BuildConfig.java"))) return;
    String appId = opt.getOrDefault("applicationId", appPackage);
    String s = "/* Generated by build-tools/AndroidResources.java, as the Android Gradle plugin would. */\n"
        + "package " + pkg + ";\n\npublic final class BuildConfig {\n"
        + "  public static final boolean DEBUG = " + Boolean.parseBoolean(opt.getOrDefault("debug", "true")) + ";\n"
        + (pkg.equals(appPackage) ? "  public static final String APPLICATION_ID = \"" + appId + "\";\n" : "  public static final String LIBRARY_PACKAGE_NAME = \"" + pkg + "\";\n")
        + "  public static final String BUILD_TYPE = \"" + opt.getOrDefault("buildType", "debug") + "\";\n"
        + (pkg.equals(appPackage) ? "  public static final int VERSION_CODE = " + opt.getOrDefault("versionCode", "1") + ";\n"
            + "  public static final String VERSION_NAME = \"" + opt.getOrDefault("versionName", "1.0") + "\";\n" : "")
        + "}\n";
    Path out = gen.resolve(pkg.replace('.', '/')).resolve("BuildConfig.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, s);
  }

  static String manifestPackage(Path manifest) throws IOException {
    Matcher m = Pattern.compile("\\spackage\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) throw new IllegalStateException("no package in " + manifest);
    return m.group(1);
  }

  /** R.txt: "int TYPE NAME VALUE" or "int[] styleable NAME { ... }"; styleable children follow their array. */
  static class SymbolTable {
    final Map<String, Map<String, String>> types = new TreeMap<>(); // type -> name -> "int NAME = VALUE" java decl
    final Map<String, List<String>> styleableChildren = new HashMap<>();
    final Map<String, Set<String>> names = new TreeMap<>();          // (for libraries) type -> names

    static SymbolTable read(Path rtxt) throws IOException {
      SymbolTable t = new SymbolTable();
      String currentArray = null;
      for (String line : Files.readAllLines(rtxt)) {
        line = line.trim();
        if (line.isEmpty()) continue;
        String[] p = line.split(" ", 4);
        if (p.length < 4) continue;
        String kind = p[0], type = p[1], name = p[2], value = p[3];
        t.names.computeIfAbsent(type, k -> new TreeSet<>()).add(name);
        if (kind.equals("int[]")) {
          t.types.computeIfAbsent(type, k -> new LinkedHashMap<>()).put(name, "int[] " + name + " = " + value);
          currentArray = name;
          t.styleableChildren.put(name, new ArrayList<>());
        } else {
          t.types.computeIfAbsent(type, k -> new LinkedHashMap<>()).put(name, "int " + name + " = " + value);
          if (type.equals("styleable") && currentArray != null && name.startsWith(currentArray + "_"))
            t.styleableChildren.get(currentArray).add(name);
        }
      }
      return t;
    }

    void addNamesFrom(SymbolTable lib) {
      for (var e : lib.names.entrySet()) names.computeIfAbsent(e.getKey(), k -> new TreeSet<>()).addAll(e.getValue());
      for (var e : lib.styleableChildren.entrySet()) names.computeIfAbsent("styleable", k -> new TreeSet<>()).add(e.getKey());
    }

    void writeJava(String pkg, SymbolTable app, Path gen) throws IOException {
      StringBuilder sb = new StringBuilder();
      sb.append("/* Generated by build-tools/AndroidResources.java from the library's R.txt and the app's ids. */\n");
      sb.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
      int missing = 0;
      for (var e : names.entrySet()) {
        String type = e.getKey();
        Map<String, String> appType = app.types.getOrDefault(type, Map.of());
        LinkedHashSet<String> fields = new LinkedHashSet<>();
        for (String name : e.getValue()) {
          if (!appType.containsKey(name)) { missing++; continue; }
          fields.add(name);
          if (type.equals("styleable") && app.styleableChildren.containsKey(name)) fields.addAll(app.styleableChildren.get(name));
        }
        if (fields.isEmpty()) continue;
        sb.append("  public static final class ").append(type).append(" {\n    private ").append(type).append("() {}\n");
        for (String f : fields) sb.append("    public static final ").append(appType.get(f)).append(";\n");
        sb.append("  }\n");
      }
      sb.append("}\n");
      Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, sb.toString());
      if (missing > 0 && verbose) log(pkg + ": " + missing + " symbols of its R.txt are not in the app's table");
    }
  }

  // ---------------------------------------------------------------- helpers

  static Path path(String key) {
    String v = opt.get(key);
    if (v == null) throw new IllegalArgumentException("missing option " + key + "=...");
    return Paths.get(v);
  }

  static Document parse(Path f) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newDefaultInstance();
    dbf.setNamespaceAware(true);
    return dbf.newDocumentBuilder().parse(f.toFile());
  }

  static Document parse(String text) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newDefaultInstance();
    dbf.setNamespaceAware(true);
    return dbf.newDocumentBuilder().parse(new org.xml.sax.InputSource(new StringReader(text)));
  }

  static void write(Document doc, Path f) throws Exception {
    Transformer t = TransformerFactory.newDefaultInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    try (OutputStream os = Files.newOutputStream(f)) { t.transform(new DOMSource(doc), new StreamResult(os)); }
  }

  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element el) l.add(el);
    return l;
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) { for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p); }
  }

  static void log(String s) { System.out.println("[android-resources] " + s); }
}
