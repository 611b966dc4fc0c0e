#!/usr/bin/env python3
"""Build steps Maven can't do for an Android app (called from pom.xml; see README).

  resources       unpack the AARs (classes onto the class paths, res rewritten for aapt v1),
                  run Debian's aapt on src/main/res + the AAR res, write R for each R package
  compile main    kotlinc (K1, compose/parcelize/synthetic plugins) then javac on what
                  tools/build-list.txt lists, plus stubs/main
  compile test    the same for src/test/java and stubs/server
Each step is skipped when its inputs have not changed since its last run.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

T = "target"
FW = "/usr/share/android-framework-res/framework-res.apk"
APP = "ru.melrelix.android"
# R packages the sources name besides the app's own and the libraries'.
OWN_R = ["ru.melrelix.android.core", "ru.melrelix.android.resources", "ru.melrelix.android.compose_core",
         "ru.melrelix.android.service_book", "coil.base"]


def run(cmd, **kw):
    r = subprocess.run(cmd, **kw)
    if r.returncode:
        sys.exit(f"failed ({r.returncode}): {' '.join(cmd[:6])} ...")


def cp_file(name):
    path = os.path.join(T, "cp", name)
    text = open(path).read().strip() if os.path.exists(path) else ""
    return [p for p in text.split(os.pathsep) if p]


def stamp_ok(name, paths, extra=""):
    h = hashlib.sha1(extra.encode())
    for p in sorted(paths):
        st = os.stat(p)
        h.update(f"{p}:{st.st_mtime_ns}:{st.st_size}\n".encode())
    digest = h.hexdigest()
    f = os.path.join(T, "stamps", name)
    if os.path.exists(f) and open(f).read() == digest:
        return True, lambda: None
    os.makedirs(os.path.dirname(f), exist_ok=True)
    return False, lambda: open(f, "w").write(digest)


def files_under(paths, exts):
    out = []
    for p in paths:
        if os.path.isfile(p):
            out.append(p)
        else:
            for root, _, names in os.walk(p):
                out += [os.path.join(root, n) for n in names]
    # A file listed both alone and under its folder is compiled once.
    return sorted({f for f in out if f.endswith(exts)})


def unpack_classes(aars, dest):
    os.makedirs(dest, exist_ok=True)
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    with z.open(n) as jf, zipfile.ZipFile(jf) as j:
                        for e in j.namelist():
                            target = os.path.join(dest, e)
                            if e.endswith("/") or os.path.exists(target) or e.startswith("META-INF/") and e.endswith(".SF"):
                                continue
                            os.makedirs(os.path.dirname(target), exist_ok=True)
                            with open(target, "wb") as o:
                                o.write(j.read(e))


# --- resources -------------------------------------------------------------------------------

def rewrite_values(text, macros):
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<attr\s[^>]*name=\"android:[^>]*>",
                  lambda m: re.sub(r"\s+format=\"[^\"]*\"", "", m.group(0)), text)
    text = re.sub(r"<macro\s+name=\"[^\"]+\"\s*>[^<]*</macro>", "", text)
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\"\s*>([^<]*%)</dimen>",
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    for k, v in macros.items():
        text = text.replace("@macro/" + k, v)
    return text


def rewrite_res(src, dst, name, macros):
    """Copies one AAR's res folder for aapt v1."""
    extracted = 0
    for path in glob.glob(os.path.join(src, "*", "*")):
        folder = os.path.basename(os.path.dirname(path))
        out = os.path.join(dst, folder, os.path.basename(path))
        os.makedirs(os.path.dirname(out), exist_ok=True)
        if not path.endswith(".xml"):
            shutil.copyfile(path, out)
            continue
        text = open(path, encoding="utf-8").read()
        if folder.startswith("values"):
            text = rewrite_values(text, macros)
        else:
            for k, v in macros.items():
                text = text.replace("@macro/" + k, v)
            text = text.replace('"@id/', '"@+id/')
            # inline <aapt:attr name="..."> drawables go into their own files
            while "<aapt:attr" in text:
                m = re.search(r"<aapt:attr\s+name=\"([^\"]+)\"\s*>(.*?)</aapt:attr>", text, re.S)
                extracted += 1
                ref = f"{os.path.splitext(os.path.basename(path))[0]}__{name}_{extracted}"
                ref = re.sub(r"[^a-z0-9_]", "_", ref.lower())
                inner = m.group(2).strip()
                if 'xmlns:android' not in inner.split(">")[0]:
                    inner = re.sub(r"^<(\S+)", r'<\1 xmlns:android="http://schemas.android.com/apk/res/android"', inner)
                sub = os.path.join(dst, "drawable" + folder[len(folder.split("-")[0]):], ref + ".xml")
                os.makedirs(os.path.dirname(sub), exist_ok=True)
                open(sub, "w", encoding="utf-8").write(inner)
                attr_name = m.group(1)
                tag_end = text.rfind("<", 0, m.start())
                # the parent element gets the attribute pointing at the new file
                open_tag_end = text.find(">", tag_end)
                text = text[:m.start()] + text[m.end():]
                opening = text.rfind("<", 0, m.start())
                while text[opening + 1] == "/" or text[opening + 1] == "!":
                    opening = text.rfind("<", 0, opening)
                close = text.find(">", opening)
                if text[close - 1] == "/":
                    close -= 1
                text = text[:close] + f' {attr_name}="@drawable/{ref}"' + text[close:]
        open(out, "w", encoding="utf-8").write(text)


def android_extra(res_dirs):
    """A package named "android" declaring API 30+ public resources that framework-res (API 29) lacks."""
    wanted = {"attr": set(), "color": set()}
    for d in res_dirs:
        for f in files_under([d], (".xml",)):
            text = open(f, encoding="utf-8").read()
            wanted["attr"].update(re.findall(r"android:(lStar)\b", text))
            wanted["color"].update(re.findall(r"@android:color/(system_[a-z0-9_]+)", text))
    android_all = next(p for p in cp_file("jar-main.txt") if "android-all" in p)
    ids = {}
    for kind in wanted:
        if not wanted[kind]:
            continue
        out = subprocess.run(["javap", "-constants", "-cp", android_all, f"android.R${kind}"],
                             capture_output=True, text=True).stdout
        for n, v in re.findall(r"static final int (\w+) = (-?\d+);", out):
            if n in wanted[kind]:
                ids[(kind, n)] = int(v) & 0xffffffff
    base = os.path.join(T, "android-extra")
    shutil.rmtree(base, ignore_errors=True)
    os.makedirs(os.path.join(base, "res", "values"))
    lines = []
    for (kind, n), v in sorted(ids.items()):
        lines.append(f'<attr name="{n}" format="float"/>' if kind == "attr" else f'<color name="{n}">#ff808080</color>')
        lines.append(f'<public type="{kind}" name="{n}" id="0x{v:08x}"/>')
    open(os.path.join(base, "res", "values", "public.xml"), "w").write(
        "<resources>\n" + "\n".join(lines) + "\n</resources>\n")
    open(os.path.join(base, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    apk = os.path.join(base, "android-extra.apk")
    run(["aapt", "package", "-f", "-x", "-M", os.path.join(base, "AndroidManifest.xml"),
         "-S", os.path.join(base, "res"), "-I", FW, "-F", apk])
    return apk


def resources():
    main_aars = cp_file("aar-main.txt")
    test_aars = [a for a in cp_file("aar-test.txt") if a not in main_aars]
    app_res = [f for f in files_under(["src/main/res"], ("",))] if os.path.isdir("src/main/res") else []
    ok, done = stamp_ok("resources", app_res + ["src/main/AndroidManifest.xml", __file__] + main_aars + test_aars)
    if ok and os.path.exists(os.path.join(T, "resources.ap_")):
        return
    shutil.rmtree(os.path.join(T, "aar-res"), ignore_errors=True)
    assets = os.path.join(T, "aar-assets")
    shutil.rmtree(assets, ignore_errors=True)
    unpack_classes(main_aars, os.path.join(T, "classes"))
    unpack_classes(test_aars, os.path.join(T, "test-classes"))
    packages, res_dirs = [], []
    for aar in main_aars:
        stem = os.path.splitext(os.path.basename(aar))[0]
        raw = os.path.join(T, "aar", stem)
        if not os.path.isdir(raw):
            with zipfile.ZipFile(aar) as z:
                z.extractall(raw)
        man = open(os.path.join(raw, "AndroidManifest.xml"), encoding="utf-8").read()
        packages.append(re.search(r'package="([^"]+)"', man).group(1))
        if os.path.isdir(os.path.join(raw, "assets")):  # e.g. ThreeTenABP's time-zone data
            shutil.copytree(os.path.join(raw, "assets"), assets, dirs_exist_ok=True)
        if glob.glob(os.path.join(raw, "res", "*", "*")):
            macros = {}
            for f in glob.glob(os.path.join(raw, "res", "values*", "*.xml")):
                for k, v in re.findall(r"<macro\s+name=\"([^\"]+)\"\s*>([^<]*)</macro>", open(f, encoding="utf-8").read()):
                    macros[k] = v.strip()
            dst = os.path.join(T, "aar-res", stem)
            rewrite_res(os.path.join(raw, "res"), dst, re.sub(r"\W", "_", stem), macros)
            res_dirs.append(dst)
    extra = android_extra(res_dirs + ["src/main/res"])
    gen = os.path.join(T, "generated", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", "src/main/AndroidManifest.xml"]
    if os.path.isdir("src/main/res"):
        cmd += ["-S", "src/main/res"]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FW, "-I", extra, "-J", gen, "--output-text-symbols", gen, "-F", os.path.join(T, "resources.ap_")]
    run(cmd)
    r_java = os.path.join(gen, *APP.split("."), "R.java")
    text = open(r_java, encoding="utf-8").read().replace("public static final class", "public static class")
    open(r_java, "w", encoding="utf-8").write(text)
    kinds = re.findall(r"public static class (\w+)", text)
    for pkg in sorted(set(packages + OWN_R) - {APP}):
        d = os.path.join(gen, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        body = "".join(f"  public static class {k} extends {APP}.R.{k} {{}}\n" for k in kinds)
        open(os.path.join(d, "R.java"), "w").write(f"package {pkg};\n\npublic final class R {{\n{body}}}\n")
    run(["javac", "-nowarn", "-encoding", "UTF-8", "-source", "17", "-target", "17", "-d", os.path.join(T, "classes")]
        + files_under([gen], (".java",)))
    done()


# --- compile ---------------------------------------------------------------------------------

def build_list():
    entries = []
    for line in open("tools/build-list.txt", encoding="utf-8"):
        line = line.split("#")[0].strip()
        if line:
            entries.append(os.path.join("src/main/java/ru/melrelix/android", line))
    return entries


def compile_(scope):
    if scope == "main":
        roots = build_list() + (["stubs/main"] if os.path.isdir("stubs/main") else [])
        out, classes = os.path.join(T, "classes"), [os.path.join(T, "classes")]
        jars = cp_file("jar-main.txt")
    else:
        roots = [p for p in ["src/test/java", "stubs/server"] if os.path.isdir(p)]
        out, classes = os.path.join(T, "test-classes"), [os.path.join(T, "test-classes"), os.path.join(T, "classes")]
        jars = cp_file("jar-test.txt")
    sources = files_under(roots, (".kt", ".java"))
    if not sources:
        return
    # The app's R ids are inlined into the classes, so new ids mean a new compile.
    r_java = os.path.join(T, "generated", "r", *APP.split("."), "R.java")
    ok, done = stamp_ok("compile-" + scope, sources + [__file__] + [r_java] * os.path.exists(r_java), " ".join(jars) +
                        (open(os.path.join(T, "stamps", "compile-main")).read() if scope == "test" and
                         os.path.exists(os.path.join(T, "stamps", "compile-main")) else ""))
    if ok:
        return
    classpath = os.pathsep.join(classes + jars)
    kt = [s for s in sources if s.endswith(".kt")]
    java = [s for s in sources if s.endswith(".java")]
    kout = os.path.join(T, "kotlin-" + scope)
    shutil.rmtree(kout, ignore_errors=True)
    if kt:
        plugins = os.path.join(T, "kotlin-plugins")
        args = ["-d", kout, "-classpath", classpath, "-no-stdlib", "-no-reflect", "-nowarn",
                "-jvm-target", "17", "-language-version", "1.9", "-api-version", "1.9",
                "-Xnullability-annotations=@android.annotation:ignore", "-module-name", "app-" + scope]
        if scope == "main":
            # Before the compose plugin: its lowering needs the view accessors this one generates.
            args += ["-Xplugin=" + os.path.join(plugins, "synthetic.jar"),
                     "-P", "plugin:org.jetbrains.kotlin.android:package=" + APP,
                     "-P", "plugin:org.jetbrains.kotlin.android:variant=main;" + os.path.abspath("src/main/res"),
                     "-P", "plugin:org.jetbrains.kotlin.android:features=views"]
        else:
            args += ["-Xskip-metadata-version-check", "-Xfriend-paths=" + os.path.join(T, "classes")]
        args += ["-Xplugin=" + os.path.join(plugins, "kotlin-compose-compiler-plugin-embeddable.jar"),
                 "-Xplugin=" + os.path.join(plugins, "kotlin-parcelize-compiler.jar")]
        argfile = os.path.join(T, f"kotlinc-{scope}.args")
        open(argfile, "w").write("\n".join(f'"{a}"' for a in args + sources) + "\n")
        kotlinc_cp = open(os.path.join(T, "cp", "kotlinc.txt")).read().strip()
        run(["java", "-Xmx4g", "-Xss8m", "-cp", kotlinc_cp, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "@" + argfile])
        shutil.copytree(kout, out, dirs_exist_ok=True)
    if java:
        argfile = os.path.join(T, f"javac-{scope}.args")
        open(argfile, "w").write("\n".join(java) + "\n")
        run(["javac", "-nowarn", "-encoding", "UTF-8", "-source", "17", "-target", "17", "-proc:none",
             "-Xmaxerrs", "1000", "-d", out, "-cp", classpath, "@" + argfile])
    done()


if __name__ == "__main__":
    if sys.argv[1] == "resources":
        resources()
    else:
        compile_(sys.argv[2])
