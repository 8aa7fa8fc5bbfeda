#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), as an Android build would do it:

1. unpacks every AAR of target/aars.txt: its classes.jar and libs/*.jar into target/classes,
   its res (rewritten for Debian's aapt v1) into target/aars/<name>/res;
2. runs aapt on src/main/res (first, so it wins) and the AAR res: target/generated-sources/r gets
   the app's R, target/resources.apk the compiled resources for Robolectric;
3. writes each AAR package's R (its R.txt names, the app's values) and the R of the packages in
   buildtools/r-packages.txt (a full copy of the app's R, as a merged build gives its modules);
4. copies src/main/java and stubs/ into target/included-sources, less the globs of
   buildtools/excludes.txt (the files that don't compile yet).
"""
import fnmatch
import os
import re
import shutil
import subprocess
import sys
import zipfile

base = os.path.abspath(sys.argv[1])
framework = sys.argv[2]
target = os.path.join(base, "target")
classes = os.path.join(target, "classes")
aar_dir = os.path.join(target, "aars")
gen_r = os.path.join(target, "generated-sources", "r")
APP_PACKAGE = "com.dravivia.server.ctswifi"


def read_lines(path):
    if not os.path.exists(path):
        return []
    with open(path, encoding="utf-8") as f:
        return [l.strip() for l in f if l.strip() and not l.startswith("#")]


def unpack_aars():
    with open(os.path.join(target, "aars.txt")) as f:
        aars = [p for p in f.read().strip().split(os.pathsep) if p]
    os.makedirs(classes, exist_ok=True)
    out = []
    for aar in sorted(aars):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(aar_dir, name)
        if not os.path.exists(os.path.join(dest, ".done")):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(os.path.join(dest, "raw"))
            jars = [os.path.join(dest, "raw", "classes.jar")]
            libs = os.path.join(dest, "raw", "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            names = []
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            if n.endswith("module-info.class") or n.endswith("/"):
                                continue
                            z.extract(n, classes)
                            names.append(n)
            with open(os.path.join(dest, "classes.list"), "w") as f:
                f.write("\n".join(names))
            rewrite_res(os.path.join(dest, "raw", "res"), os.path.join(dest, "res"))
            open(os.path.join(dest, ".done"), "w").close()
        out.append(dest)
    remove_app_classes(out)
    return out


def remove_app_classes(aars):
    """Classes of an earlier compile go, so that a file left out can't be found as a class."""
    keep = set()
    for a in aars:
        with open(os.path.join(a, "classes.list")) as f:
            keep.update(f.read().split("\n"))
    for root, _, files in os.walk(classes):
        for fn in files:
            p = os.path.join(root, fn)
            if os.path.relpath(p, classes).replace(os.sep, "/") not in keep:
                os.remove(p)


ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ID_TAG2 = re.compile(r'<id\s+name="([^"]+)"\s*>\s*</id>')
ANDROID_ATTR = re.compile(r'<attr\b[^>]*name="android:[^"]+"[^>]*>')
FORMAT = re.compile(r'\s+format="[^"]*"')


def rewrite_res(src, dst):
    """aapt v1 reads neither <id name=.../> nor a format on an android: attr."""
    if not os.path.isdir(src):
        return
    for root, _, files in os.walk(src):
        for fn in files:
            s = os.path.join(root, fn)
            d = os.path.join(dst, os.path.relpath(s, src))
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if fn.endswith(".xml") and os.path.basename(root).startswith("values"):
                with open(s, encoding="utf-8") as f:
                    text = f.read()
                text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
                text = ID_TAG2.sub(r'<item type="id" name="\1"/>', text)
                text = ANDROID_ATTR.sub(lambda m: FORMAT.sub("", m.group(0)), text)
                with open(d, "w", encoding="utf-8") as f:
                    f.write(text)
            else:
                shutil.copyfile(s, d)


PLUS_ID = re.compile(r'@\+id/([A-Za-z0-9_.]+)')


def declare_ids(res_dirs):
    """aapt v1 rejects @id/x before its @+id/x: every @+id is declared in one values file."""
    ids = set()
    for res in res_dirs:
        for root, _, files in os.walk(res):
            for fn in files:
                if fn.endswith(".xml"):
                    with open(os.path.join(root, fn), encoding="utf-8", errors="replace") as f:
                        ids.update(PLUS_ID.findall(f.read()))
    d = os.path.join(target, "ids-res", "values")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "ids.xml"), "w") as f:
        f.write("<resources>\n")
        for i in sorted(ids):
            f.write('  <item type="id" name="%s"/>\n' % i)
        f.write("</resources>\n")
    return os.path.dirname(d)


def run_aapt(aars):
    app_res = os.path.join(base, "src", "main", "res")
    res_dirs = [app_res] + [os.path.join(a, "res") for a in aars if os.path.isdir(os.path.join(a, "res"))]
    ids = declare_ids(res_dirs)
    shutil.rmtree(gen_r, ignore_errors=True)
    os.makedirs(gen_r)
    symbols = os.path.join(target, "r-txt")
    os.makedirs(symbols, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
           "-I", framework, "-J", gen_r, "--output-text-symbols", symbols,
           "-F", os.path.join(target, "resources.apk")]
    for r in res_dirs + [ids]:
        cmd += ["-S", r]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)
    return os.path.join(symbols, "R.txt")


def parse_rtxt(path):
    entries = []
    with open(path) as f:
        for line in f:
            parts = line.strip().split(" ", 3)
            if len(parts) == 4:
                entries.append(tuple(parts))
    return entries


def write_r(package, entries, values):
    types = {}
    for jtype, rtype, name, _ in entries:
        key = (rtype, name)
        if key in values:
            types.setdefault(rtype, {})[name] = values[key]
    d = os.path.join(gen_r, *package.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w") as f:
        f.write("package %s;\n\n/* Written by buildtools/prepare.py from the app's R.txt. */\npublic final class R {\n" % package)
        for rtype in sorted(types):
            f.write("  public static final class %s {\n" % rtype)
            for name, (jtype, value) in sorted(types[rtype].items()):
                f.write("    public static %s %s = %s;\n" % (jtype, name, value))
            f.write("  }\n")
        f.write("}\n")


def write_library_rs(aars, app_rtxt):
    app = parse_rtxt(app_rtxt)
    values = {(rtype, name): (jtype, value) for jtype, rtype, name, value in app}
    done = {APP_PACKAGE}
    for a in aars:
        rtxt = os.path.join(a, "raw", "R.txt")
        manifest = os.path.join(a, "raw", "AndroidManifest.xml")
        if not os.path.exists(rtxt) or not os.path.exists(manifest):
            continue
        with open(manifest, encoding="utf-8") as f:
            m = re.search(r'package="([^"]+)"', f.read())
        if not m or m.group(1) in done:
            continue
        done.add(m.group(1))
        write_r(m.group(1), parse_rtxt(rtxt), values)
    for package in read_lines(os.path.join(base, "buildtools", "r-packages.txt")):
        write_r(package, app, values)


def copy_sources():
    out = os.path.join(target, "included-sources")
    shutil.rmtree(out, ignore_errors=True)
    excludes = read_lines(os.path.join(base, "buildtools", "excludes.txt"))
    for top in ("src/main/java", "stubs"):
        src = os.path.join(base, top)
        for root, _, files in os.walk(src):
            for fn in files:
                s = os.path.join(root, fn)
                rel = os.path.relpath(s, src).replace(os.sep, "/")
                if top == "src/main/java" and any(fnmatch.fnmatch(rel, g) for g in excludes):
                    continue
                d = os.path.join(out, rel)
                os.makedirs(os.path.dirname(d), exist_ok=True)
                shutil.copyfile(s, d)


aars = unpack_aars()
write_library_rs(aars, run_aapt(aars))
copy_sources()
