/*
 * Prepares an Android app for a plain Maven build by turning the AAR dependencies into things the
 * JDK tools and aapt 1 can use. main stages the sources first, then unpacks every AAR: jars go
 * through unjar (and jetify for support-library users) into target/classes, while res and
 * manifests are copied, with forAapt1 rewriting values files. All @+id names are then gathered
 * into one extra overlay, aapt is run once over everything, and the generated app R is loosened so
 * that each AAR package gets an R of subclasses sharing its ids. Every file is written through
 * write, which refuses paths that normalization would change.
 */
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Android build step for plain Maven. Run by exec-maven-plugin at generate-sources as a single-file
 * Java program (JDK only), in the project directory, with one argument: the project's AAR files as
 * a path list (maven-dependency-plugin build-classpath, includeTypes=aar).
 *
 * <ol>
 *   <li>classes.jar and libs/*.jar of every AAR are unpacked into target/classes, which is on the
 *       Kotlin, javac and Surefire class paths. Pre-AndroidX classes (android.support.*) are
 *       rewritten to AndroidX names on the way (a tiny Jetifier).
 *   <li>res/ and AndroidManifest.xml of every AAR go to target/aar/NAME/; values files are
 *       rewritten where aapt 2 syntax is not understood by aapt 1; resources qualified for an API
 *       above framework-res's (29) are left out.
 *   <li>aapt 1 compiles src/main/res (base) with every AAR's res (overlays) and src/main/assets into
 *       target/resources.ap_, and writes the app's R.java into target/generated-sources/r. Every
 *       AAR package gets an R whose nested classes extend the app's, so it has the same ids.
 *   <li>Robolectric's com/android/tools/test_config.properties goes to target/test-classes.
 *   <li>src/main/java and stubs/ (but stubs/server) are staged into target/staged-sources, less the
 *       files listed in tools/excluded-sources.txt (kotlin-maven-plugin has no excludes).
 * </ol>
 */
public class AndroidPrep {
  /**
   * Finds the first package="..." attribute in a manifest; main uses it for each AAR's manifest
   * and for the app's own.
   */
  static final Pattern PACKAGE = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"");
  static final int FRAMEWORK_API = 29; // /usr/share/android-framework-res/framework-res.apk
  /** R packages the code uses that no AAR brings: the maker's own modules, built into this app. */
  static final List<String> OWN_R_PACKAGES = List.of("com.jallenia.tools", "com.jallenia.ad");

  /**
   * Steps run in a fixed order: the id overlay can only be built once every AAR's res is on the
   * command, and the R classes can only be written after aapt has produced the app's R.java.
   */
  public static void main(String[] args) throws Exception {
    Path target = Path.of("target").toAbsolutePath();
    Path classes = target.resolve("classes");
    Path gen = target.resolve("generated-sources/r");
    Path apk = target.resolve("resources.ap_");
    Path manifest = Path.of("src/main/AndroidManifest.xml").toAbsolutePath();
    // Runs first and does not depend on anything that follows.
    stageSources(target.resolve("staged-sources"));
    String frameworkRes =
        System.getProperty("framework.res", "/usr/share/android-framework-res/framework-res.apk");

    // The path list starts with src/main/res; each AAR's res and the id overlay are appended as
    // further -S entries below.
    List<String> cmd = new ArrayList<>(List.of(System.getProperty("aapt", "aapt"), "package", "-f",
        "-m", "--auto-add-overlay", "-M", manifest.toString(), "-I", frameworkRes,
        "-J", gen.toString(), "-F", apk.toString(), "-S", "src/main/res"));
    if (Files.isDirectory(Path.of("src/main/assets"))) cmd.addAll(List.of("-A", "src/main/assets"));

    Set<String> packages = new LinkedHashSet<>();
    // For "res/drawable-v31/x.xml" the group is 31, which is above FRAMEWORK_API, so the entry is
    // skipped; "res/values-v21/x.xml" is kept.
    Pattern tooNew = Pattern.compile("^res/[^/]*-v(\\d+)/");
    // With no argument no AARs are read, and only path entries ending in .aar are handled.
    for (String aar : args.length == 0 ? new String[0] : args[0].split(File.pathSeparator)) {
      if (!aar.endsWith(".aar")) continue;
      // Each AAR gets its own folder named after the file, e.g. core-1.7.0.aar goes to
      // target/aar/core-1.7.0.
      Path out = target.resolve("aar").resolve(Path.of(aar).getFileName().toString().replaceFirst("\\.aar$", ""));
      try (ZipFile zip = new ZipFile(aar)) {
        for (ZipEntry e : Collections.list(zip.entries())) {
          String name = e.getName();
          Matcher v = tooNew.matcher(name);
          if (e.isDirectory() || (v.find() && Integer.parseInt(v.group(1)) > FRAMEWORK_API)) continue;
          try (InputStream in = zip.getInputStream(e)) {
            if (name.equals("classes.jar") || name.matches("libs/[^/]+\\.jar")) {
              unjar(in.readAllBytes(), classes);
            } else if (name.matches("res/values[^/]*/[^/]+\\.xml")) {
              write(out.resolve(name), forAapt1(new String(in.readAllBytes(), UTF_8)).getBytes(UTF_8));
            } else if (name.startsWith("res/") || name.equals("AndroidManifest.xml")) {
              write(out.resolve(name), in.readAllBytes());
            }
          }
        }
      }
      // Only an AAR that shipped res is added as an overlay.
      if (Files.isDirectory(out.resolve("res"))) cmd.addAll(List.of("-S", out.resolve("res").toString()));
      Matcher m = PACKAGE.matcher(Files.readString(out.resolve("AndroidManifest.xml")));
      if (m.find()) packages.add(m.group(1));
    }

    // aapt 1 cannot resolve @id/x when x is first declared (@+id/x) further down the same file
    // (aapt 2 can): declare every @+id of the app and of the AARs up front, in a last overlay.
    Set<String> ids = new TreeSet<>();
    // Picks out the res directories among the command's arguments (src/main/res and each AAR's
    // res); flags and the framework .apk do not end in "res". The ids overlay is added only after
    // this loop, so it is never scanned itself.
    for (String dir : cmd) {
      if (!dir.endsWith("res") || !Files.isDirectory(Path.of(dir))) continue;
      try (Stream<Path> files = Files.walk(Path.of(dir))) {
        // The TreeSet drops ids declared in several files and keeps ids.xml sorted.
        for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".xml"))::iterator) {
          Matcher m = Pattern.compile("@\\+id/([\\w.]+)").matcher(Files.readString(f));
          while (m.find()) ids.add(m.group(1));
        }
      }
    }
    StringBuilder idsXml = new StringBuilder("<resources>\n");
    for (String id : ids) idsXml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    write(target.resolve("aar/ids/res/values/ids.xml"), idsXml.append("</resources>\n").toString().getBytes(UTF_8));
    cmd.addAll(List.of("-S", target.resolve("aar/ids/res").toString()));

    Files.createDirectories(gen);
    if (!Files.isRegularFile(Path.of(frameworkRes))) {
      throw new IllegalStateException(frameworkRes + " missing: apt-get install -y aapt android-framework-res");
    }
    // Merging stderr into stdout and reading all of it before waitFor keeps aapt from blocking on
    // a full pipe.
    Process aapt = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String log = new String(aapt.getInputStream().readAllBytes(), UTF_8);
    if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed:\n" + log + "\n" + String.join(" ", cmd));

    // R: the app's, with non-final nested classes; one per AAR package extending them.
    Matcher app = PACKAGE.matcher(Files.readString(manifest));
    if (!app.find()) throw new IllegalStateException("no package in " + manifest);
    String appR = app.group(1) + ".R";
    Path appRJava = gen.resolve(appR.replace('.', '/') + ".java");
    // Nested classes lose final so that the AAR R classes below can extend them; e.g. "public
    // static final int ColorStateListItem_lStar = 3;" gains a twin
    // ColorStateListItem_android_lStar = 3.
    String r = Files.readString(appRJava).replace("public static final class ", "public static class ")
        // core >= 1.7 reads R.styleable.ColorStateListItem_android_lStar (see forAapt1)
        .replaceAll("(public static final int (\\w+)_lStar = (\\d+);)", "$1 public static final int $2_android_lStar = $3;");
    Files.writeString(appRJava, r);
    StringBuilder body = new StringBuilder();
    // Matches the app R's nested classes (now non-final), e.g. id or styleable; each becomes
    // "public static final class id extends APP.R.id {}", so PKG.R.id.x inherits the app's value.
    Matcher nested = Pattern.compile("public static class (\\w+)").matcher(r);
    while (nested.find()) {
      body.append("  public static final class ").append(nested.group(1))
          .append(" extends ").append(appR).append('.').append(nested.group(1)).append(" {}\n");
    }
    packages.addAll(OWN_R_PACKAGES);
    // The app's own package is removed so its generated R.java is not replaced by one that extends
    // itself.
    packages.remove(app.group(1));
    for (String pkg : packages) {
      write(gen.resolve(pkg.replace('.', '/') + "/R.java"),
          ("package " + pkg + ";\n\npublic final class R {\n" + body + "}\n").getBytes(UTF_8));
    }

    // Tells Robolectric which manifest, resource package and app package to load.
    write(target.resolve("test-classes/com/android/tools/test_config.properties"),
        ("android_merged_manifest=" + manifest + "\n"
            + "android_resource_apk=" + apk + "\n"
            + "android_custom_package=" + app.group(1) + "\n").getBytes(UTF_8));
  }

  /** aapt 2-era syntax in AAR values that aapt 1 rejects. */
  static String forAapt1(String xml) {
    // <id name="x"/> is aapt 2 shorthand
    xml = xml.replaceAll("<id(\\s)", "<item type=\"id\"$1").replace("</id>", "</item>");
    // <dimen name="x">30%</dimen>: aapt 1 wants a fraction declared as such
    xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%p?)</dimen>",
        "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
    // android:lStar is API 31, unknown to framework-res 29: dropped here, aliased in R
    xml = xml.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
    // <attr name="android:alpha" format="float"/> in a declare-styleable: aapt 1 sees a redefinition
    Matcher m = Pattern.compile("<attr\\s[^>]*name=\"android:[^>]*>").matcher(xml);
    // quoteReplacement is needed because the rewritten tag text can contain $ or \, which
    // appendReplacement would otherwise treat as group references; e.g. <attr name="android:alpha"
    // format="float"/> becomes <attr name="android:alpha"/>.
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll("\\sformat=\"[^\"]*\"", "")));
    }
    return m.appendTail(sb).toString();
  }

  /** Unpacks a jar into dir; a jar that uses android.support.* but ships none of it is jetified. */
  static void unjar(byte[] jar, Path dir) throws IOException {
    // Two passes are needed because whether to jetify depends on the whole jar: a jar that ships
    // its own android/support classes keeps its references unchanged.
    boolean usesSupport = false, shipsSupport = false;
    ZipInputStream scan = new ZipInputStream(new ByteArrayInputStream(jar));
    for (ZipEntry e; (e = scan.getNextEntry()) != null; ) {
      shipsSupport |= e.getName().startsWith("android/support/");
      // Class bytes are read as ISO-8859-1 so each byte maps to one char and the internal name can
      // be found as plain text.
      usesSupport |= e.getName().endsWith(".class")
          && new String(scan.readAllBytes(), ISO_8859_1).contains("android/support/");
    }
    ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(jar));
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      // The jar manifest is skipped, so the manifests of the many unpacked jars do not overwrite
      // one another.
      if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
      byte[] b = zin.readAllBytes();
      if (usesSupport && !shipsSupport && e.getName().endsWith(".class")) b = jetify(b);
      write(dir.resolve(e.getName()), b);
    }
  }

  /** Support-library names and their AndroidX names (extend when a "not jetified" line shows). */
  static final String[][] JETIFY = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
    {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/view/", "androidx/core/view/"},
    {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
  };

  /** Rewrites class names in a class file's CONSTANT_Utf8 entries (indices do not move). */
  static byte[] jetify(byte[] classFile) throws IOException {
    // Works on the JVM class-file layout: only CONSTANT_Utf8 entries change length, and everything
    // after the constant pool is copied unchanged.
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(classFile));
    ByteArrayOutputStream bytes = new ByteArrayOutputStream(classFile.length + 256);
    DataOutputStream out = new DataOutputStream(bytes);
    // Magic number and minor and major version.
    out.write(in.readNBytes(8));
    int count = in.readUnsignedShort();
    out.writeShort(count);
    // Pool indices run from 1 to count-1; long and double entries (tags 5 and 6) take two slots,
    // hence the extra i++.
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      if (tag == 1) {
        // readUTF and writeUTF use the modified UTF-8 with a two-byte length that the class format
        // uses, so a longer name just gets a longer length prefix.
        String s = in.readUTF();
        for (String[] m : JETIFY) {
          // Specific names come before their package prefix in JETIFY, so
          // android/support/v4/view/ViewPager becomes androidx/viewpager/widget/ViewPager rather
          // than androidx/core/view/ViewPager; the dotted form covers names written with dots,
          // such as android.support.annotation.NonNull.
          s = s.replace(m[0], m[1]).replace(m[0].replace('/', '.'), m[1].replace('/', '.'));
        }
        // Names left unmapped are reported, not treated as errors.
        if (s.contains("android/support/")) System.err.println("AndroidPrep: not jetified: " + s);
        out.writeUTF(s);
      } else {
        // Byte sizes of the remaining constant kinds per the class-file format; an unknown tag
        // stops the rewrite, since its length cannot be known.
        int size = switch (tag) {
          case 7, 8, 16, 19, 20 -> 2;
          case 15 -> 3;
          case 3, 4, 9, 10, 11, 12, 17, 18 -> 4;
          case 5, 6 -> 8;
          default -> throw new IOException("bad constant pool tag " + tag);
        };
        out.write(in.readNBytes(size));
        if (tag == 5 || tag == 6) i++;
      }
    }
    out.write(in.readAllBytes());
    return bytes.toByteArray();
  }

  /** Copies the main sources and the stand-ins, less the excluded files, into one source root. */
  static void stageSources(Path staged) throws IOException {
    // Entries are trimmed and compared with paths relative to the project, using '/', e.g.
    // src/main/java/a/B.java.
    Set<String> excluded = new TreeSet<>();
    Path list = Path.of("tools/excluded-sources.txt");
    if (Files.isRegularFile(list)) {
      for (String line : Files.readAllLines(list)) {
        if (!line.isBlank() && !line.startsWith("#")) excluded.add(line.trim());
      }
    }
    if (Files.isDirectory(staged)) {
      try (Stream<Path> old = Files.walk(staged)) {
        // Reverse order deletes files before the directories that hold them.
        for (Path f : (Iterable<Path>) old.sorted(Collections.reverseOrder())::iterator) Files.delete(f);
      }
    }
    for (String root : List.of("src/main/java", "stubs")) {
      if (!Files.isDirectory(Path.of(root))) continue;
      try (Stream<Path> files = Files.walk(Path.of(root))) {
        for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
          String name = f.toString().replace(File.separatorChar, '/');
          if (excluded.contains(name) || name.startsWith("stubs/server/")) continue;
          // Both roots land in one tree, so stubs/a/B.java and src/main/java/a/B.java share one
          // target path; the stubs copy, written later, replaces the other.
          write(staged.resolve(Path.of(root).relativize(f).toString()), Files.readAllBytes(f));
        }
      }
    }
  }

  static void write(Path to, byte[] content) throws IOException {
    // A path such as target/aar/x/res/../../y changes under normalize and is refused, so no zip
    // entry can write above its folder.
    if (!to.normalize().equals(to)) throw new IOException("entry outside its directory: " + to);
    Files.createDirectories(to.getParent());
    Files.write(to, content);
  }
}
