import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources (java build/AndroidBuild.java BASEDIR):
 * unpacks the AARs' classes into target/classes, copies their res/ in a form Debian's aapt 1 reads,
 * runs aapt to make R (app, SDK and libraries) and target/resources.ap_, writes Robolectric's
 * test_config.properties, and makes the stub backend's TLS key, trust store and hosts file.
 */
public class AndroidBuild {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /** Host names the code's URLs name; the hosts file points them at this machine. */
    static final String[] HOSTS = {"srv.coffee-app.example", "srv.coffee-shop.example", "api.shop.example",
            "delivery-staging.example", "s3-eu-west-1.amazonaws.com", "srv.backend.example", "srvapi.example",
            "www.google.es", "graph.facebook.com"};

    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Files.deleteIfExists(target.resolve("android-build.log"));
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path libRes = target.resolve("aar-res");
        Set<String> packages = new TreeSet<>();
        List<Path> resDirs = new ArrayList<>();
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path res = libRes.resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unzipJar(zip.getInputStream(e), classes);
                    } else if (n.startsWith("res/") && !e.isDirectory()) {
                        Path out = res.resolve(n.replaceFirst("^res/navigation", "res/xml").substring(4));
                        Files.createDirectories(out.getParent());
                        Files.copy(zip.getInputStream(e), out, StandardCopyOption.REPLACE_EXISTING);
                    } else if (n.equals("AndroidManifest.xml")) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes()));
                        if (m.find() && zip.getEntry("R.txt") != null && zip.getEntry("R.txt").getSize() > 0) {
                            packages.add(m.group(1));
                        }
                    }
                }
            }
            if (Files.isDirectory(res)) {
                resDirs.add(res);
            }
        }
        Path testClasses = Files.createDirectories(target.resolve("test-classes"));
        try (Stream<Path> s = Files.list(target.resolve("test-aars"))) {
            for (Path aar : s.filter(p -> !Files.exists(target.resolve("aars").resolve(p.getFileName()))).collect(Collectors.toList())) {
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    unzipJar(zip.getInputStream(zip.getEntry("classes.jar")), testClasses);
                }
            }
        }
        Map<String, String> macros = new HashMap<>();
        for (Path r : resDirs) {
            forXml(r, f -> collectMacros(f, macros));
        }
        macros.replaceAll((k, v) -> v.startsWith("@macro/") ? macros.get(v.substring(7)) : v);
        for (Path r : resDirs) {
            forXml(r, f -> fixForAapt1(f, macros));
        }
        packages.remove("androidx.navigation.common"); // its R is committed, ids pinned below
        packages.add("com.ixderio.sdkautowifi");
        packages.remove("com.quadadex.coffee");

        Path extraApk = extraAttrsApk();
        Path assets = Files.createDirectories(target.resolve("assets"));
        tls(assets);

        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        Path pins = target.resolve("pins");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "--max-res-version", "29", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", pins.toString(), "-S", base.resolve("src/main/res").toString()));
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        cmd.addAll(List.of("-A", assets.toString(), "-I", FRAMEWORK, "-I", extraApk.toString()));
        pinNavigationIds(cmd);
        cmd.addAll(List.of("-m", "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--extra-packages", String.join(":", packages)));
        run(cmd);

        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.quadadex.coffee\n");
    }

    static void unzipJar(InputStream in, Path into) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            if (e.isDirectory() || !e.getName().endsWith(".class") || e.getName().startsWith("META-INF/")) {
                continue;
            }
            Path out = into.resolve(e.getName());
            Files.createDirectories(out.getParent());
            Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    interface XmlVisitor {
        void visit(Path f) throws IOException;
    }

    static void forXml(Path dir, XmlVisitor v) throws IOException {
        if (!Files.isDirectory(dir)) {
            return;
        }
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                v.visit(f);
            }
        }
    }

    /** Rewrites what aapt 1 cannot read in the libraries' res: ids, macros, formats of android: attrs, undeclared @id refs. */
    static void fixForAapt1(Path f, Map<String, String> macros) throws IOException {
        String s = Files.readString(f);
        String o = s;
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        s = s.replaceAll("\\s*<macro name=\"[^\"]+\">[^<]*</macro>", "");
        Matcher mm = Pattern.compile("@macro/([A-Za-z0-9_]+)").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (mm.find()) {
            mm.appendReplacement(sb, Matcher.quoteReplacement(macros.get(mm.group(1))));
        }
        s = mm.appendTail(sb).toString();
        s = s.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        Matcher m = Pattern.compile("<attr [^>]*name=\"android:[^\"]+\"[^>]*>").matcher(s);
        sb = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll(" format=\"[^\"]+\"", "")));
        }
        s = m.appendTail(sb).toString();
        if (!f.getParent().getFileName().toString().startsWith("values")) {
            s = s.replace("\"@id/", "\"@+id/");
        }
        if (!s.equals(o)) {
            Files.writeString(f, s);
        }
    }

    static void collectMacros(Path f, Map<String, String> macros) throws IOException {
        Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(f));
        while (m.find()) {
            macros.put(m.group(1), m.group(2).trim());
        }
    }

    /**
     * Keeps the ids of the committed androidx/navigation/common/R.java. Its attrs are 0x7f03, and aapt 1 wants no type
     * before attr, so every other type is pinned after it (types 0x01 and 0x02 stay empty).
     */
    static Path pinNavigationIds(List<String> aapt) throws IOException, InterruptedException {
        Path dir = target.resolve("pins");
        Path values = Files.createDirectories(dir.resolve("values"));
        Path symbols = Files.createDirectories(target.resolve("symbols"));
        Files.writeString(values.resolve("public.xml"), "<resources/>\n");
        List<String> first = new ArrayList<>(aapt);
        first.addAll(List.of("-J", symbols.toString(), "--output-text-symbols", symbols.toString()));
        run(first);
        TreeMap<String, String> types = new TreeMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] f = line.split(" ");
            if (!f[1].equals("styleable") && !f[1].equals("attr") && !(f[1].equals("style") && f[2].contains("_"))) {
                types.putIfAbsent(f[1], f[2]);
            }
        }
        StringBuilder sb = new StringBuilder("<resources>\n");
        int id = 4;
        for (Map.Entry<String, String> t : types.entrySet()) {
            sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\"/>%n", t.getKey(), t.getValue(), id++));
        }
        String r = Files.readString(base.resolve("src/main/java/androidx/navigation/common/R.java"));
        Matcher m = Pattern.compile("class (\\w+) \\{|int (\\w+) = (0x7f[0-9a-f]+);").matcher(r);
        String type = null;
        while (m.find()) {
            if (m.group(1) != null) {
                type = m.group(1);
            } else {
                sb.append("  <public type=\"").append(type).append("\" name=\"").append(m.group(2)).append("\" id=\"").append(m.group(3)).append("\"/>\n");
            }
        }
        Files.writeString(values.resolve("public.xml"), sb.append("</resources>\n").toString());
        return dir;
    }

    /** An include APK that declares framework attrs newer than Debian's framework-res, which the libraries use. */
    static Path extraAttrsApk() throws IOException, InterruptedException {
        Path dir = target.resolve("extra-attrs");
        Path values = Files.createDirectories(dir.resolve("res/values"));
        String[][] attrs = {{"lStar", "0x01010647"}, {"fontProviderSystemFontFamily", "0x01010622"}};
        StringBuilder sb = new StringBuilder("<resources>\n");
        for (String[] a : attrs) {
            sb.append("  <attr name=\"").append(a[0]).append("\" format=\"float|reference|string\"/>\n");
            sb.append("  <public type=\"attr\" name=\"").append(a[0]).append("\" id=\"").append(a[1]).append("\"/>\n");
        }
        Files.writeString(values.resolve("attrs.xml"), sb.append("</resources>\n").toString());
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path apk = dir.resolve("extra.apk");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S",
                dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    /** Self-made certificate for the stub backend, a trust store holding it, and a hosts file naming this machine. */
    static void tls(Path assets) throws IOException, InterruptedException {
        Path dir = Files.createDirectories(target.resolve("stub-tls"));
        Path key = dir.resolve("server.p12");
        String hosts = "127.0.0.1 localhost " + String.join(" ", HOSTS) + "\n";
        Path named = dir.resolve("server.hosts"); // the host names the certificate was made for
        if (!Files.exists(named) || !hosts.equals(Files.readString(named))) {
            for (String f : new String[]{"server.p12", "server.crt", "trust.p12"}) Files.deleteIfExists(dir.resolve(f));
        }
        if (!Files.exists(key)) {
            String san = Arrays.stream(HOSTS).map(h -> "dns:" + h).collect(Collectors.joining(",")) + ",dns:localhost,ip:127.0.0.1";
            run(List.of("keytool", "-genkeypair", "-keystore", key.toString(), "-storetype", "PKCS12", "-storepass", "changeit",
                    "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=stub backend",
                    "-ext", "SAN=" + san));
            run(List.of("keytool", "-exportcert", "-rfc", "-keystore", key.toString(), "-storepass", "changeit", "-alias", "stub",
                    "-file", dir.resolve("server.crt").toString()));
            run(List.of("keytool", "-importcert", "-noprompt", "-keystore", dir.resolve("trust.p12").toString(), "-storetype",
                    "PKCS12", "-storepass", "changeit", "-alias", "stub", "-file", dir.resolve("server.crt").toString()));
            Files.writeString(named, hosts);
        }
        Files.copy(dir.resolve("server.crt"), assets.resolve("certificado.crt"), StandardCopyOption.REPLACE_EXISTING);
        Files.writeString(dir.resolve("hosts"), hosts);
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        File log = target.resolve("android-build.log").toFile();
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.appendTo(log)).start();
        if (p.waitFor() != 0) {
            System.err.println(Files.readString(log.toPath()).replaceAll("(?m)^.*(ResourceType W|max res).*\\R", ""));
            throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, Math.min(3, cmd.size()))));
        }
    }
}
