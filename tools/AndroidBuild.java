// The Android part of the Maven build, run by exec-maven-plugin as a single-file Java program
// (java tools/AndroidBuild.java, JDK 11+). It needs nothing but the JDK and Debian's aapt and
// android-framework-res packages. Steps (each skipped when its inputs did not change):
//
//  1. Unpack every AAR that Maven resolved (ordered lists written by dependency:build-classpath)
//     into target/aar/{main,test}/<name>/, and copy the content of its classes.jar and libs/*.jar
//     into target/classes (main) or target/test-classes (test). This is how the AARs' classes get
//     on the compile and test class paths. META-INF/services files are merged, not overwritten.
//  2. Make the AARs' res/ folders digestible for aapt v1, which predates AAPT2-only syntax:
//     <macro> is expanded, <id name=..> becomes <item type="id" ..>, an android: attribute that a
//     declare-styleable repeats or re-declares with a format is reduced to one plain reference.
//  3. Build target/android/framework-stub.apk, the "android" package aapt links against: Debian's
//     framework-res.apk is API 29, but the libraries use API 30-35 framework resources
//     (android:attr/lStar, @android:color/system_accent1_*, ...). The stub declares every public
//     resource of android.R from the android-all jar (API 35) with its real ID; attribute formats and
//     enum/flag values are copied from framework-res.apk, where the attribute exists there.
//     (aapt v1 cannot read android-all's own resources.arsc, nor take a second "android" package.)
//  4. Run aapt over src/main/res and the AARs' res/ (app first, then the AARs in dependency order:
//     the first -S wins): the app's R.java and the resources APK target/android/resources.ap_.
//     Each AAR package with resources gets a small R class whose nested classes extend the app's
//     (library bytecode reads e.g. androidx.core.R$styleable.X; the JVM finds inherited fields).
//     All R classes are compiled into target/classes right away, so kotlinc never parses them.
//  5. Write com/android/tools/test_config.properties into target/test-classes for Robolectric.
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

public class AndroidBuild {
  static Path base, build;

  static String prop(String k, String def) {
    String v = System.getProperty(k, def);
    if (v == null) throw new IllegalArgumentException("missing -D" + k);
    return v;
  }

  public static void main(String[] args) throws Exception {
    long t0 = System.currentTimeMillis();
    base = Paths.get(prop("basedir", ".")).toAbsolutePath();
    build = Paths.get(prop("build.dir", base.resolve("target").toString())).toAbsolutePath();
    String appPackage = prop("app.package", null);
    String aapt = prop("aapt", "aapt");
    Path frameworkRes = Paths.get(prop("framework.res", "/usr/share/android-framework-res/framework-res.apk"));
    Path manifestSrc = base.resolve("src/main/AndroidManifest.xml");
    Path resSrc = base.resolve("src/main/res");
    Path classes = build.resolve("classes"), testClasses = build.resolve("test-classes");
    Path out = build.resolve("android");
    Files.createDirectories(out);
    if (!Files.exists(frameworkRes)) throw new FileNotFoundException(frameworkRes + " (apt-get install aapt android-framework-res)");

    // 0. the sources that are built: src/main/java less the files that excluded-sources.txt names
    copySources(base.resolve("src/main/java"), Paths.get(prop("exclude.list", base.resolve("excluded-sources.txt").toString())), build.resolve("src-main"));
    // stand-ins for outside code that the app calls (stubs/main; stubs/server is the test side's)
    copyTree(base.resolve("stubs/main"), build.resolve("src-main"));

    // 1 + 2. AARs
    List<Path> mainDirs = unpackAll(readList(build.resolve("aar/main.list")), build.resolve("aar/main"), classes, true);
    unpackAll(readList(build.resolve("aar/test.list")), build.resolve("aar/test"), testClasses, false);

    // 3. framework stub (android package, API 35 IDs)
    List<Path> androidAll = readList(build.resolve("aar/android-all.list"));
    if (androidAll.size() != 1) throw new IllegalStateException("expected one android-all jar, got " + androidAll);
    Path stub = frameworkStub(aapt, frameworkRes, androidAll.get(0), out.resolve("framework-stub"));

    // manifest with <uses-sdk> (Robolectric reads targetSdkVersion from it; AGP would inject it)
    String manifest = new String(Files.readAllBytes(manifestSrc), StandardCharsets.UTF_8);
    if (!manifest.contains("<uses-sdk")) {
      manifest = manifest.replaceFirst("(?s)(<manifest\\b[^>]*>)", "$1\n    <uses-sdk android:minSdkVersion=\""
          + prop("min.sdk", null) + "\" android:targetSdkVersion=\"" + prop("target.sdk", null) + "\" />");
    }
    Path mergedManifest = out.resolve("AndroidManifest.xml");
    writeIfChanged(mergedManifest, manifest);

    // 4. aapt
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay",
        "--no-version-vectors", "-M", mergedManifest.toString(), "-I", stub.toString()));
    if (Files.isDirectory(resSrc)) cmd.addAll(List.of("-S", resSrc.toString()));
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
    Set<String> libPackages = new LinkedHashSet<>();
    for (Path d : mainDirs) {
      Path res = d.resolve("res");
      if (!Files.isDirectory(res) || isEmptyDir(res)) continue;
      cmd.addAll(List.of("-S", res.toString()));
      String pkg = packageOf(d.resolve("AndroidManifest.xml"));
      if (pkg != null && !pkg.equals(appPackage)) libPackages.add(pkg);
    }
    for (String p : prop("extra.packages", "").split(",")) if (!p.isBlank()) libPackages.add(p.trim());
    Path rSrc = build.resolve("generated-sources/r");
    Path apk = out.resolve("resources.ap_");
    cmd.addAll(List.of("-m", "-J", rSrc.toString(), "-F", apk.toString(), "--output-text-symbols", out.toString()));
    Path rStamp = out.resolve("aapt.stamp");
    String cmdLine = String.join(" ", cmd);
    boolean upToDate = Files.exists(rStamp) && Files.exists(apk)
        && new String(Files.readAllBytes(rStamp), StandardCharsets.UTF_8).equals(cmdLine)
        && newest(List.of(resSrc, assets, mergedManifest, stub, build.resolve("aar/main/.stamp")))
            < Files.getLastModifiedTime(rStamp).toMillis()
        && Files.exists(classes.resolve(appPackage.replace('.', '/') + "/R.class"));
    if (!upToDate) {
      deleteTree(rSrc);
      Files.createDirectories(rSrc);
      Files.writeString(out.resolve("aapt.cmd"), cmdLine + "\n");
      run(cmd, null);
      libraryRClasses(rSrc, appPackage, libPackages);
      List<File> rFiles;
      try (Stream<Path> s = Files.walk(rSrc)) {
        rFiles = s.filter(f -> f.toString().endsWith(".java")).map(Path::toFile).collect(Collectors.toList());
      }
      JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
      try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
        Files.createDirectories(classes);
        List<String> opts = List.of("-d", classes.toString(), "--release", prop("java.release", "17"),
            "-nowarn", "-implicit:none", "-proc:none", "-encoding", "UTF-8");
        if (!javac.getTask(null, fm, null, opts, null, fm.getJavaFileObjectsFromFiles(rFiles)).call())
          throw new RuntimeException("javac failed on the generated R.java files");
      }
      Files.writeString(rStamp, cmdLine);
      System.out.println("[android] aapt: app + " + libPackages.size() + " library R classes ("
          + rFiles.size() + " R.java compiled), " + apk.getFileName());
    }

    // 5. Robolectric's build-system API (read from the test class path)
    writeIfChanged(testClasses.resolve("com/android/tools/test_config.properties"),
        "android_merged_manifest=" + mergedManifest + "\n"
        + "android_resource_apk=" + apk + "\n"
        + "android_custom_package=" + appPackage + "\n");
    System.out.println("[android] done in " + (System.currentTimeMillis() - t0) + " ms");
  }

  // -- 0. sources -------------------------------------------------------------------------------
  static void copySources(Path src, Path excludeList, Path dest) throws IOException {
    Set<String> excluded = new HashSet<>();
    if (Files.exists(excludeList))
      for (String l : Files.readAllLines(excludeList)) if (!l.isBlank() && !l.startsWith("#")) excluded.add(l.trim());
    deleteTree(dest);
    int n = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
        String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
        if (excluded.contains(rel)) continue;
        Path t = dest.resolve(rel);
        Files.createDirectories(t.getParent());
        Files.copy(f, t);
        n++;
      }
    }
    System.out.println("[android] " + n + " source files to build, " + excluded.size() + " excluded");
  }

  static void copyTree(Path src, Path dest) throws IOException {
    if (!Files.isDirectory(src)) return;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
        Path t = dest.resolve(src.relativize(f).toString());
        Files.createDirectories(t.getParent());
        Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  // -- 1. AARs ------------------------------------------------------------------------------------
  /** Unpacks all AARs again when the list or any AAR changed (sanitising needs them all). */
  static List<Path> unpackAll(List<Path> aars, Path dest, Path classesDir, boolean sanitize) throws IOException {
    List<Path> dirs = new ArrayList<>();
    for (Path aar : aars) dirs.add(dest.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", "")));
    Path stamp = dest.resolve(".stamp");
    String listing = aars.stream().map(Path::toString).collect(Collectors.joining("\n"));
    long newestAar = 0;
    for (Path a : aars) newestAar = Math.max(newestAar, Files.getLastModifiedTime(a).toMillis());
    if (Files.exists(stamp) && Files.isDirectory(classesDir)
        && new String(Files.readAllBytes(stamp), StandardCharsets.UTF_8).equals(listing)
        && Files.getLastModifiedTime(stamp).toMillis() >= newestAar) return dirs;
    deleteTree(dest);
    for (int i = 0; i < aars.size(); i++) unpack(aars.get(i), dirs.get(i), classesDir);
    if (sanitize) for (String w : AaptCompat.sanitize(dirs)) System.out.println("[android] " + w);
    Files.writeString(stamp, listing);
    System.out.println("[android] unpacked " + aars.size() + " AARs into " + base.relativize(dest)
        + ", classes into " + base.relativize(classesDir));
    return dirs;
  }

  static void unpack(Path aar, Path dir, Path classesDir) throws IOException {
    Files.createDirectories(dir);
    try (ZipFile z = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(z.entries())) {
        String en = e.getName();
        if (e.isDirectory()) continue;
        boolean jar = en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar"));
        if (jar) {
          try (InputStream in = z.getInputStream(e)) { copyJarContent(in, classesDir); }
        } else if (en.startsWith("res/") || en.equals("AndroidManifest.xml") || en.equals("R.txt")) {
          Path t = safe(dir, en);
          Files.createDirectories(t.getParent());
          try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
        }
      }
    }
  }

  static void copyJarContent(InputStream jarStream, Path classesDir) throws IOException {
    ZipInputStream zin = new ZipInputStream(jarStream);
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String en = e.getName();
      if (e.isDirectory() || en.equals("META-INF/MANIFEST.MF")) continue;
      Path t = safe(classesDir, en);
      Files.createDirectories(t.getParent());
      byte[] data = zin.readAllBytes();
      if (en.startsWith("META-INF/services/") && Files.exists(t)) {   // merge service registrations
        Set<String> lines = new LinkedHashSet<>(Files.readAllLines(t));
        lines.addAll(Arrays.asList(new String(data, StandardCharsets.UTF_8).split("\\R")));
        Files.write(t, lines);
      } else {
        Files.write(t, data);
      }
    }
  }

  // -- 3. framework stub --------------------------------------------------------------------------
  static final Set<String> JAVA_KEYWORDS = Set.of("abstract", "assert", "boolean", "break", "byte", "case",
      "catch", "char", "class", "const", "continue", "default", "do", "double", "else", "enum", "extends", "final",
      "finally", "float", "for", "goto", "if", "implements", "import", "instanceof", "int", "interface", "long",
      "native", "new", "package", "private", "protected", "public", "return", "short", "static", "strictfp",
      "super", "switch", "synchronized", "this", "throw", "throws", "transient", "try", "void", "volatile",
      "while", "true", "false", "null");
  static final String ANY_FORMAT = "reference|string|integer|boolean|color|float|dimension|fraction";

  static Path frameworkStub(String aapt, Path frameworkRes, Path androidAllJar, Path dir) throws Exception {
    Path apk = dir.resolve("framework-stub.apk");
    Path stamp = dir.resolve(".stamp");
    String key = frameworkRes + " " + Files.size(frameworkRes) + " " + androidAllJar + " " + Files.size(androidAllJar);
    if (Files.exists(apk) && Files.exists(stamp) && Files.readString(stamp).equals(key)) return apk;
    deleteTree(dir);
    Path values = dir.resolve("res/values");
    Files.createDirectories(values);

    // what framework-res.apk (API 29) has: names by ID, and every attribute's format/enum/flag bag
    Map<Long, String> names29 = new HashMap<>();            // id -> "type/name"
    Map<Long, List<long[]>> attrBags = new HashMap<>();     // attr id -> [key, value]
    Pattern resLine = Pattern.compile("^\\s+resource 0x([0-9a-f]{8}) android:(\\w+)/(\\S+?):? (.*)$");
    Pattern bagLine = Pattern.compile("^\\s+#\\d+ \\(Key=0x([0-9a-f]{8})\\): \\(\\w+\\) #([0-9a-f]{8})$");
    Pattern specLine = Pattern.compile("^\\s+spec resource 0x([0-9a-f]{8}) android:\\w+/\\S+: flags=0x([0-9a-f]{8})$");
    Set<Long> public29 = new HashSet<>();   // IDs of private API-29 resources were reused for later public ones
    Process p = new ProcessBuilder(aapt, "dump", "--values", "resources", frameworkRes.toString())
        .redirectError(ProcessBuilder.Redirect.DISCARD).start();
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      List<long[]> bag = null;
      for (String line; (line = r.readLine()) != null; ) {
        Matcher sp = specLine.matcher(line);
        if (sp.matches()) {
          if ((Long.parseLong(sp.group(2), 16) & 0x40000000L) != 0) public29.add(Long.parseLong(sp.group(1), 16));
          continue;
        }
        Matcher m = resLine.matcher(line);
        if (m.matches()) {
          long id = Long.parseLong(m.group(1), 16);
          names29.putIfAbsent(id, m.group(2) + "/" + m.group(3));
          bag = null;
          if (m.group(2).equals("attr") && m.group(4).startsWith("<bag>") && !attrBags.containsKey(id)) {
            bag = new ArrayList<>();
            attrBags.put(id, bag);
          }
          continue;
        }
        if (bag != null) {
          Matcher b = bagLine.matcher(line);
          if (b.matches()) bag.add(new long[] {Long.parseLong(b.group(1), 16), Long.parseLong(b.group(2), 16)});
        }
      }
    }
    if (p.waitFor() != 0 || attrBags.isEmpty()) throw new RuntimeException("aapt dump of " + frameworkRes + " failed");

    // what android-all (API 35) declares public: android.R.<type>.<name> = id
    StringBuilder pub = new StringBuilder("<resources>\n"), defs = new StringBuilder("<resources>\n");
    int count = 0;
    List<String> skipped = new ArrayList<>();
    try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAllJar.toUri().toURL()}, null)) {
      for (Class<?> c : Class.forName("android.R", false, cl).getClasses()) {
        String type = c.getSimpleName();
        if (type.equals("styleable")) continue;
        List<Field> fields = Arrays.stream(c.getFields())
            .filter(f -> f.getType() == int.class && Modifier.isStatic(f.getModifiers())).collect(Collectors.toList());
        // a few API 34+ resources sit in a staging type (e.g. attr 0x01b7xxxx): aapt v1 wants one type id per type
        if (fields.isEmpty()) continue;
        Map<Integer, Long> typeIds = new HashMap<>();
        for (Field f : fields) typeIds.merge((f.getInt(null) >> 16) & 0xff, 1L, Long::sum);
        int mainTypeId = Collections.max(typeIds.entrySet(), Map.Entry.comparingByValue()).getKey();
        for (Field f : fields) {
          long id = f.getInt(null) & 0xffffffffL;
          if (((id >> 16) & 0xff) != mainTypeId) { skipped.add(type + "/" + f.getName()); continue; }
          String known = public29.contains(id) ? names29.get(id) : null;
          String name = known != null && known.startsWith(type + "/") ? known.substring(type.length() + 1)
              : type.equals("style") ? f.getName().replace('_', '.') : f.getName();
          pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
          defs.append(definition(type, name, known != null ? attrBags.get(id) : null, names29)).append('\n');
          count++;
        }
      }
    }
    pub.append("</resources>\n");
    defs.append("</resources>\n");
    Files.writeString(values.resolve("public.xml"), pub);
    Files.writeString(values.resolve("stub.xml"), defs);
    Files.writeString(dir.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    run(List.of(aapt, "package", "-x", "-f", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString()), dir.resolve("aapt.log"));
    Files.writeString(stamp, key);
    System.out.println("[android] built " + base.relativize(apk) + ": " + count + " public API-35 framework resources"
        + (skipped.isEmpty() ? "" : " (left out, staged: " + skipped + ")"));
    return apk;
  }

  static String definition(String type, String name, List<long[]> bag, Map<Long, String> names29) {
    switch (type) {
      case "attr": {
        if (bag == null) return "  <attr name=\"" + name + "\" format=\"" + ANY_FORMAT + "\"/>";
        long mask = 0xffff;
        StringBuilder items = new StringBuilder();
        for (long[] kv : bag) {
          if (kv[0] == 0x01000000L) { mask = kv[1]; continue; }
          if ((kv[0] >> 16) == 0x0100) continue;                       // min / max / l10n
          String sym = names29.getOrDefault(kv[0], "");
          if (!sym.startsWith("id/") || JAVA_KEYWORDS.contains(sym.substring(3))) continue;  // aapt v1 rejects them
          boolean flags = (mask & 0x20000) != 0;
          items.append(String.format("\n    <%s name=\"%s\" value=\"%s\"/>", flags ? "flag" : "enum",
              sym.substring(3), flags ? String.format("0x%08x", kv[1]) : Integer.toString((int) kv[1])));
        }
        String[] fmt = {"reference", "string", "integer", "boolean", "color", "float", "dimension", "fraction"};
        List<String> f = new ArrayList<>();
        for (int i = 0; i < fmt.length; i++) if ((mask & (1 << i)) != 0) f.add(fmt[i]);
        String format = (mask & 0xffff) == 0xffff || f.isEmpty() ? "" : " format=\"" + String.join("|", f) + "\"";
        return items.length() == 0 ? "  <attr name=\"" + name + "\"" + format + "/>"
            : "  <attr name=\"" + name + "\"" + format + ">" + items + "\n  </attr>";
      }
      case "id": return "  <item type=\"id\" name=\"" + name + "\"/>";
      case "style": return "  <style name=\"" + name + "\" parent=\"\"/>";
      case "string": return "  <string name=\"" + name + "\">" + name + "</string>";
      case "dimen": return "  <dimen name=\"" + name + "\">0dp</dimen>";
      case "color": return "  <color name=\"" + name + "\">#00000000</color>";
      case "drawable": return "  <drawable name=\"" + name + "\">#00000000</drawable>";
      case "integer": return "  <integer name=\"" + name + "\">0</integer>";
      case "bool": return "  <bool name=\"" + name + "\">false</bool>";
      case "fraction": return "  <item type=\"fraction\" name=\"" + name + "\">0%</item>";
      case "array": return "  <array name=\"" + name + "\"/>";
      case "plurals": return "  <plurals name=\"" + name + "\"><item quantity=\"other\">x</item></plurals>";
      default: return "  <item type=\"" + type + "\" name=\"" + name + "\">@null</item>";  // file-based types
    }
  }

  /**
   * R classes for the library packages. aapt's --extra-packages would write a full copy of the
   * app's R.java (all ~10k symbols, 2-3 MB of source) for each of ~70 packages; instead each
   * library's R.<type> extends the app's R.<type>, so a library's getstatic R$attr.x resolves to the
   * inherited field (the JVM looks fields up in superclasses). Same values, a few KB per package.
   */
  static void libraryRClasses(Path rSrc, String appPackage, Set<String> libPackages) throws IOException {
    Path appR = rSrc.resolve(appPackage.replace('.', '/')).resolve("R.java");
    String text = Files.readString(appR);
    List<String> types = new ArrayList<>();
    Matcher m = Pattern.compile("public static final class (\\w+) \\{").matcher(text);
    while (m.find()) types.add(m.group(1));
    Files.writeString(appR, text.replace("public static final class ", "public static class "));
    for (String pkg : libPackages) {
      StringBuilder sb = new StringBuilder("/* Generated by tools/AndroidBuild.java: values are the app's. */\n")
          .append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
      for (String t : types)
        sb.append("  public static final class ").append(t).append(" extends ").append(appPackage)
          .append(".R.").append(t).append(" { private ").append(t).append("() {} }\n");
      Path f = rSrc.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb.append("}\n"));
    }
  }

  // -- helpers ------------------------------------------------------------------------------------
  static void run(List<String> cmd, Path log) throws IOException, InterruptedException {
    ProcessBuilder pb = new ProcessBuilder(cmd);
    if (log != null) pb.redirectErrorStream(true).redirectOutput(log.toFile());
    else pb.inheritIO();
    Process p;
    try {
      p = pb.start();
    } catch (IOException e) {
      throw new IOException("cannot run " + cmd.get(0) + " (apt-get install aapt android-framework-res)", e);
    }
    if (p.waitFor() != 0)
      throw new RuntimeException(cmd.get(0) + " failed" + (log != null ? ", see " + log : "")
          + " (the full command is in target/android/aapt.cmd)");
  }

  static List<Path> readList(Path f) throws IOException {
    if (!Files.exists(f)) return List.of();
    String s = new String(Files.readAllBytes(f), StandardCharsets.UTF_8).trim();
    if (s.isEmpty()) return List.of();
    return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
  }

  static String packageOf(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    Matcher m = Pattern.compile("(?s)<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"")
        .matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
    return m.find() ? m.group(1) : null;
  }

  static Path safe(Path root, String entry) {
    Path t = root.resolve(entry).normalize();
    if (!t.startsWith(root)) throw new IllegalArgumentException("bad zip entry " + entry);
    return t;
  }

  static boolean isEmptyDir(Path d) throws IOException {
    try (Stream<Path> s = Files.list(d)) { return s.findAny().isEmpty(); }
  }

  static long newest(List<Path> roots) throws IOException {
    long max = 0;
    for (Path r : roots) {
      if (!Files.exists(r)) continue;
      try (Stream<Path> s = Files.walk(r)) {
        for (Path p : (Iterable<Path>) s::iterator) max = Math.max(max, Files.getLastModifiedTime(p).toMillis());
      }
    }
    return max;
  }

  static void writeIfChanged(Path f, String text) throws IOException {
    if (Files.exists(f) && new String(Files.readAllBytes(f), StandardCharsets.UTF_8).equals(text)) return;
    Files.createDirectories(f.getParent());
    Files.writeString(f, text);
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}

/** Rewrites AAPT2-only resource syntax in unpacked AARs so that aapt v1 accepts it. */
class AaptCompat {
  static List<String> sanitize(List<Path> aarDirs) throws IOException {
    List<String> notes = new ArrayList<>();
    // <macro name="m">value</macro> definitions, from every AAR (a macro is used as @macro/m)
    Map<String, String> macros = new HashMap<>();
    Pattern macro = Pattern.compile("(?s)\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>");
    List<Path> xmls = new ArrayList<>();
    for (Path d : aarDirs) {
      Path res = d.resolve("res");
      if (!Files.isDirectory(res)) continue;
      try (Stream<Path> s = Files.walk(res)) {
        s.filter(f -> f.toString().endsWith(".xml")).forEach(xmls::add);
      }
    }
    for (Path f : xmls) {
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      Matcher m = macro.matcher(Files.readString(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    int changed = 0;
    for (Path f : xmls) {
      String text = Files.readString(f), orig = text;
      boolean isValues = f.getParent().getFileName().toString().startsWith("values");
      if (isValues) {
        text = macro.matcher(text).replaceAll("");
        text = text.replaceAll("<id(\\s+name=\"[^\"]*\")\\s*/>", "<item type=\"id\"$1/>");
        text = text.replaceAll("<id(\\s+name=\"[^\"]*\")\\s*>\\s*</id>", "<item type=\"id\"$1/>");
        text = fixStyleables(text);
        // AAPT2 accepts a fraction as a <dimen>; aapt v1 wants the item form
        text = text.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>",
            "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      }
      // aapt v1 does not see ids that a library's layout creates with @+id when it runs as an overlay
      if (!isValues) text = text.replace("\"@id/", "\"@+id/");
      if (text.contains("@macro/")) {
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
          String v = macros.get(m.group(1));
          if (v == null) { notes.add("unknown macro " + m.group() + " in " + f); v = m.group(); }
          m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        m.appendTail(sb);
        text = sb.toString();
      }
      if (!text.equals(orig)) { Files.writeString(f, text); changed++; }
    }
    notes.add("aapt v1 compatibility: rewrote " + changed + " resource files, expanded " + macros.size() + " macros");
    return notes;
  }

  /** In each declare-styleable: keep one plain <attr name="android:x"/> per framework attribute. */
  static String fixStyleables(String text) {
    Matcher m = Pattern.compile("(?s)(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)").matcher(text);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      Set<String> seen = new HashSet<>();
      Matcher a = Pattern.compile("(?s)<attr\\b([^>]*?)(/>|>(.*?)</attr>)").matcher(m.group(2));
      StringBuilder body = new StringBuilder();
      while (a.find()) {
        Matcher n = Pattern.compile("name=\"([^\"]+)\"").matcher(a.group(1));
        String name = n.find() ? n.group(1) : "";
        String repl;
        if (!seen.add(name)) repl = "";                                           // repeated
        else if (name.startsWith("android:")) repl = "<attr name=\"" + name + "\"/>";  // no format
        else repl = a.group();
        a.appendReplacement(body, Matcher.quoteReplacement(repl));
      }
      a.appendTail(body);
      m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
    }
    m.appendTail(sb);
    return sb.toString();
  }
}
