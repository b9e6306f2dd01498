#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

  android_res.py PROJECT_DIR BUILD_DIR TRY_SRC DATA_BINDING_CLASS_PATH

0. Data binding and safe args: runs the data-binding layout processor and base-class writer (scripts/DataBinding.java
   on the class path Maven resolved for it) over the layouts of src/main/res, once per package: the layouts written
   in <layout> form go stripped into BUILD_DIR/android/res (the res folder aapt reads; every other file is linked there
   as it is), the binding classes into BUILD_DIR/generated-sources/databinding; stubs/safe-args writes the Directions
   and Args classes of the navigation graphs into BUILD_DIR/generated-sources/safeargs. A class that a source file of
   the build declares is not generated.
1. Unpacks each AAR that maven-dependency-plugin listed in BUILD_DIR/aars/{main,test}.txt (the files of the current
   resolution, in the local repository, so an AAR of an earlier version never comes along): its classes.jar and
   libs/*.jar go into BUILD_DIR/classes (test-only AARs into BUILD_DIR/test-classes), its res/ is copied with
   the fixes Debian's aapt (v1) needs. The classes folders are emptied first, so that a class left by an earlier
   compile never stands in for a source.
2. Runs aapt over src/main/AndroidManifest.xml, src/main/res, src/main/assets and the AARs' res: the resource package that
   Robolectric loads (BUILD_DIR/resources/resources.ap_) and R.java for the app and its module packages.
3. Writes slim R classes for the libraries (only the names in each AAR's R.txt, with the app's values) and
   com/android/tools/test_config.properties for Robolectric.
Each part is skipped when its inputs did not change since the last run in the same BUILD_DIR.
"""
import hashlib
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = "al.com.bkt.mobile"
# packages whose R the code imports: aapt writes each a full R with the app's values
MODULE_PACKAGES = [
    "al.com.bkt.localization", "al.com.bkt.threedpay", "al.com.bkt.mobile.auth", "al.com.bkt.mobile.framework",
    "al.com.bkt.mobile.network", "al.com.bkt.mobile.uicomponents", "al.com.bkt.mobile.bktutil",
    "al.com.bkt.mobile.bktmessage", "al.com.bkt.mobile.barcodescanner", "al.com.bkt.mobile.common.documentviewer",
    "al.com.bkt.mobile.feature.transfers", "com.seldalia.appsecurity",
]
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
FRAMEWORK_API = 29  # Debian's framework-res.apk
# platform attributes newer than FRAMEWORK_API that library R classes still name (stripped from the res copies)
NEWER_PLATFORM_ATTRS = {"lStar": 0x0101063a}

project, build = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
try_src, tool_class_path = os.path.abspath(sys.argv[3]), sys.argv[4]
manifest = os.path.join(project, "src/main/AndroidManifest.xml")
app_res = os.path.join(project, "src/main/res")
app_assets = os.path.join(project, "src/main/assets")
work = os.path.join(build, "android")
gen_dir = os.path.join(build, "generated-sources/r")
res_dir = os.path.join(work, "res")  # src/main/res with the <layout> layouts stripped: what aapt reads
res_apk = os.path.join(build, "resources/resources.ap_")
# aapt v1 knows no res/navigation: the graphs go to aapt as res/xml copies (see nav_res) and R gets a navigation class
AAPT_IGNORE = "!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:!<dir>navigation*"


def fingerprint(paths):
    h = hashlib.sha1()
    for p in paths:
        if os.path.isdir(p):
            for d, dirs, files in os.walk(p):
                dirs.sort()
                for f in sorted(files):
                    fp = os.path.join(d, f)
                    st = os.stat(fp)
                    h.update(f"{fp}:{st.st_size}:{st.st_mtime_ns}\n".encode())
        elif os.path.exists(p):
            st = os.stat(p)
            h.update(f"{p}:{st.st_size}:{st.st_mtime_ns}\n".encode())
        else:
            h.update(f"{p}:none\n".encode())
    return h.hexdigest()


def read(p):
    with open(p, encoding="utf-8") as f:
        return f.read()


def write(p, text):
    os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, "w", encoding="utf-8") as f:
        f.write(text)


def stamp_ok(path, value):
    return os.path.exists(path) and read(path) == value


def list_aars(scope):
    p = os.path.join(build, "aars", scope + ".txt")
    paths = read(p).strip().split(os.pathsep) if os.path.exists(p) else []
    return sorted((f for f in paths if f.endswith(".aar")), key=os.path.basename)


# ---------------------------------------------------------------- 0. data binding and safe args

# the packages whose layouts have binding classes, in the order of their runs (each run sees the classes of the ones
# before it, so that an <include> of another package's layout gets its binding type); the app last
BINDING_PACKAGES = [
    "al.com.bkt.mobile.framework", "al.com.bkt.mobile.uicomponents", "al.com.bkt.localization", "com.seldalia.appsecurity",
    "al.com.bkt.mobile.common.documentviewer", "al.com.bkt.mobile.barcodescanner", "al.com.bkt.threedpay",
    "al.com.bkt.mobile.auth", "al.com.bkt.mobile.feature.transfers", APP_PACKAGE,
]
DATA_BINDING = os.path.join(project, "scripts/DataBinding.java")
SAFE_ARGS = os.path.join(project, "stubs/safe-args/safe_args.py")
db_work = os.path.join(work, "databinding")
db_gen = os.path.join(build, "generated-sources/databinding")
safeargs_gen = os.path.join(build, "generated-sources/safeargs")
BINDING_REF = re.compile(r"\b((?:al\.com\.bkt|com\.seldalia)[\w.]*)\.databinding\.([A-Z]\w*)Binding\b")
TOP_LEVEL_TYPE = re.compile(r"^(?:[a-z]+\s+)*(?:class|interface|object|enum\s+class|annotation\s+class|@interface)\s+(\w+)", re.M)


def res_folders(kind):
    if not os.path.isdir(app_res):
        return []
    return sorted(os.path.join(app_res, f) for f in os.listdir(app_res) if re.fullmatch(kind + r"(-.*)?", f))


def source_roots():
    """-> (roots compiled in this build, all roots with src/pending/java)"""
    stubs = os.path.join(project, "stubs")
    roots = [os.path.join(project, "src/main/java"), try_src] + sorted(
        os.path.join(stubs, d) for d in (os.listdir(stubs) if os.path.isdir(stubs) else []))
    return [r for r in roots if os.path.isdir(r)], [r for r in roots + [os.path.join(project, "src/pending/java")]
                                                    if os.path.isdir(r)]


def source_texts(root):
    for d, _, files in os.walk(root, followlinks=True):
        for f in files:
            if f.endswith((".kt", ".java")):
                with open(os.path.join(d, f), encoding="utf-8", errors="replace") as fh:
                    yield f, fh.read()


def is_binding_layout(path):
    """True for a layout written in <layout> form (its root element is <layout>)."""
    text = re.sub(r"<\?.*?\?>|<!--.*?-->", "", read(path), flags=re.S)
    m = re.match(r"\s*<([\w.:-]+)", text)
    return bool(m) and m.group(1) == "layout"


def binding_name(layout):
    return "".join(p[:1].upper() + p[1:] for p in layout.split("_")) + "Binding"


def link(src, dst):
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    try:
        os.link(src, dst)
    except OSError:
        shutil.copy2(src, dst)


def scan_sources():
    """-> (fully qualified names that the build's sources declare, {layout: packages whose DataBinderMapperImpl names
    it}, {binding class name: packages whose code names <package>.databinding.<it>})"""
    compiled, every = source_roots()
    declared, mapped, used = set(), {}, {}
    for root in every:
        in_build = root in compiled
        for name, text in source_texts(root):
            pm = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
            package = pm.group(1) if pm else ""
            if in_build:
                declared.update(package + "." + n for n in TOP_LEVEL_TYPE.findall(text))
            if name == "DataBinderMapperImpl.java":
                for layout in re.findall(r'"layout(?:-[\w-]+)?/(\w+)_0"', text):
                    mapped.setdefault(layout, set()).add(package)
            for m in BINDING_REF.finditer(text):
                used.setdefault(m.group(2) + "Binding", set()).add(m.group(1))
    return declared, mapped, used


def data_binding_job(mapped, used):
    """The job of scripts/DataBinding.java: per package, its layouts (a <layout> layout -> its stripped copy; a plain
    one that code names as a view binding, or that a DataBinderMapperImpl names -> a scratch copy, so that an <include>
    of it gets its type). -> (job text, the <layout> layouts' paths under res/, the classes not to keep: those of plain
    layouts that a DataBinderMapperImpl names, written by hand)"""
    stripped, scratch = os.path.join(db_work, "res"), os.path.join(db_work, "scratch")
    per_package = {p: [] for p in BINDING_PACKAGES}
    binding_layouts, unwanted = [], set()
    for folder in res_folders("layout"):
        for f in sorted(os.listdir(folder)):
            if not f.endswith(".xml"):
                continue
            path, layout = os.path.join(folder, f), f[:-4]
            rel = os.path.relpath(path, app_res)
            packages = mapped.get(layout, set()) | used.get(binding_name(layout), set())
            if is_binding_layout(path):
                binding_layouts.append(rel)
                out = os.path.join(stripped, rel)
                packages = packages or {APP_PACKAGE}
            else:
                out = os.path.join(scratch, rel)
                unwanted.update(f"{p}.databinding.{binding_name(layout)}" for p in mapped.get(layout, ()))
            for p in packages:
                if p in per_package:
                    per_package[p].append(f"layout\t{path}\t{out}")
    lines = [f"gen\t{os.path.join(db_work, 'gen')}", f"work\t{os.path.join(db_work, 'runs')}"]
    for p in BINDING_PACKAGES:
        if per_package[p]:
            lines += [f"package\t{p}"] + per_package[p]
    return "\n".join(lines) + "\n", binding_layouts, unwanted


def java():
    home = os.environ.get("JAVA_HOME")
    return os.path.join(home, "bin", "java") if home and os.path.exists(os.path.join(home, "bin", "java")) else "java"


def run_data_binding(job):
    shutil.rmtree(db_work, ignore_errors=True)
    os.makedirs(db_work)
    job_file = os.path.join(db_work, "job.txt")
    write(job_file, job)
    p = subprocess.run([java(), "-cp", tool_class_path, DATA_BINDING, job_file], capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit("data binding failed")


def fill(dest, files):
    """dest := links to files ({relative path: source path})."""
    shutil.rmtree(dest, ignore_errors=True)
    for rel, src in files.items():
        link(src, os.path.join(dest, rel))


def tree(root):
    out = {}
    for d, _, files in os.walk(root):
        for f in files:
            p = os.path.join(d, f)
            out[os.path.relpath(p, root)] = p
    return out


def data_binding_and_safe_args():
    compiled, every = source_roots()
    navs = res_folders("navigation")
    key = fingerprint([app_res] + every + [__file__, DATA_BINDING, SAFE_ARGS]) + tool_class_path
    stamp = os.path.join(work, "databinding.stamp")
    if stamp_ok(stamp, key) and os.path.isdir(res_dir):
        return
    if os.path.exists(stamp):
        os.remove(stamp)
    declared, mapped, used = scan_sources()
    job, binding_layouts, unwanted = data_binding_job(mapped, used)
    # the tool runs only when the layouts or their packages changed
    run_key = hashlib.sha1((job + fingerprint(res_folders("layout") + [DATA_BINDING]) + tool_class_path).encode()).hexdigest()
    run_stamp = os.path.join(work, "databinding-run.stamp")
    if not stamp_ok(run_stamp, run_key):
        if os.path.exists(run_stamp):
            os.remove(run_stamp)
        run_data_binding(job)
        write(run_stamp, run_key)
    res = tree(app_res) if os.path.isdir(app_res) else {}
    for rel in binding_layouts:
        # a stripped layout keeps its file (and time) while its text is the same, so that aapt need not run again
        new, kept = os.path.join(db_work, "res", rel), os.path.join(work, "databinding-res", rel)
        if not (os.path.exists(kept) and read(kept) == read(new)):
            os.makedirs(os.path.dirname(kept), exist_ok=True)
            shutil.copyfile(new, kept)
        res[rel] = kept
    for rel, p in list(res.items()):
        # aapt v1 knows no @navigation: a layout's app:navGraph="@navigation/x" names the graph's res/xml copy
        if rel.startswith("layout") and rel.endswith(".xml") and "@navigation/" in read(p):
            kept, text = os.path.join(work, "navgraph-res", rel), read(p).replace("@navigation/", "@xml/")
            if not (os.path.exists(kept) and read(kept) == text):
                write(kept, text)
            res[rel] = kept
    fill(res_dir, res)
    generated = tree(os.path.join(db_work, "gen"))
    fill(db_gen, {rel: p for rel, p in generated.items() if rel[:-5].replace(os.sep, ".") not in declared | unwanted})

    import importlib.util
    spec = importlib.util.spec_from_file_location("safe_args", SAFE_ARGS)
    safe_args = importlib.util.module_from_spec(spec)
    spec.loader.exec_module(safe_args)
    graphs = [os.path.join(d, f) for d in navs for f in sorted(os.listdir(d)) if f.endswith(".xml")]
    shutil.rmtree(safeargs_gen, ignore_errors=True)
    for path, text in safe_args.generate(graphs, safeargs_gen, APP_PACKAGE, declared).items():
        write(path, text)
    write(stamp, key)


# ---------------------------------------------------------------- 1. AARs

def unpack_classes(zf, classes_dir):
    """classes.jar and libs/*.jar of one AAR into classes_dir."""
    for entry in zf.namelist():
        if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
            with zipfile.ZipFile(io.BytesIO(zf.read(entry))) as jar:
                for je in jar.infolist():
                    n = je.filename
                    u = n.upper()
                    if je.is_dir() or u.startswith("META-INF/VERSIONS/") or u == "META-INF/MANIFEST.MF" or (
                            u.startswith("META-INF/") and u.endswith((".SF", ".RSA", ".DSA", ".EC"))):
                        continue
                    target = os.path.join(classes_dir, n)
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    with open(target, "wb") as out:
                        out.write(jar.read(je))


def link_tree(src, dst):
    """dst := a fresh copy of src made of hard links (the AAR classes without what an earlier compile left)."""
    shutil.rmtree(dst, ignore_errors=True)
    for d, _, files in os.walk(src):
        target = os.path.join(dst, os.path.relpath(d, src))
        os.makedirs(target, exist_ok=True)
        for f in files:
            os.link(os.path.join(d, f), os.path.join(target, f))


def version_of(folder):
    m = re.search(r"-v(\d+)$", folder)
    return int(m.group(1)) if m else 0


MACRO_DEF = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)


def fix_values(text, macros):
    text = MACRO_DEF.sub("", text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\s[^>]*name="android:[^"]+"[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    for attr in NEWER_PLATFORM_ATTRS:
        text = re.sub(r'\s*<attr\s+name="android:%s"\s*/>' % attr, "", text)
        text = re.sub(r'\s*<item\s+name="android:%s"\s*>[^<]*</item>' % attr, "", text)
    return inline_macros(text, macros)


def inline_macros(text, macros):
    if macros:
        text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    return text


def fix_other(text, macros):
    text = text.replace('"@id/', '"@+id/')
    for attr in NEWER_PLATFORM_ATTRS:
        text = re.sub(r'\s+android:%s="[^"]*"' % attr, "", text)
    return inline_macros(text, macros)


def copy_res(zf, dest):
    """The AAR's res/ into dest with the fixes aapt v1 needs."""
    entries = [e for e in zf.namelist() if e.startswith("res/") and not e.endswith("/")]
    macros = {}
    for e in entries:
        if e.endswith(".xml") and e.split("/")[1].startswith("values"):
            for m in MACRO_DEF.finditer(zf.read(e).decode("utf-8")):
                macros[m.group(1)] = m.group(2).strip()
    for e in entries:
        folder = e.split("/")[1]
        if version_of(folder) > FRAMEWORK_API:
            continue
        target = os.path.join(dest, e)
        os.makedirs(os.path.dirname(target), exist_ok=True)
        data = zf.read(e)
        if e.endswith(".xml"):
            text = data.decode("utf-8")
            text = fix_values(text, macros) if folder.startswith("values") else fix_other(text, macros)
            data = text.encode("utf-8")
        with open(target, "wb") as out:
            out.write(data)


class Aar:
    def __init__(self, path):
        self.path = path
        self.name = os.path.basename(path)[:-4]
        self.dir = os.path.join(work, "aar", self.name)
        self.res = os.path.join(self.dir, "res")
        self.package = None
        self.rtxt = None


def unpack(path, classes_dir, with_res):
    a = Aar(path)
    key = fingerprint([path, __file__])
    stamp = os.path.join(a.dir, ".stamp")
    with zipfile.ZipFile(path) as zf:
        if classes_dir:
            unpack_classes(zf, classes_dir)
        if with_res and not stamp_ok(stamp, key):
            shutil.rmtree(a.dir, ignore_errors=True)
            os.makedirs(a.dir)
            copy_res(zf, a.dir)
            for e in ("R.txt", "AndroidManifest.xml"):
                if e in zf.namelist():
                    with open(os.path.join(a.dir, e), "wb") as out:
                        out.write(zf.read(e))
            write(stamp, key)
    m = os.path.join(a.dir, "AndroidManifest.xml")
    if with_res and os.path.exists(m):
        pm = re.search(r'package="([^"]+)"', read(m))
        a.package = pm.group(1) if pm else None
    r = os.path.join(a.dir, "R.txt")
    a.rtxt = r if with_res and os.path.exists(r) and os.path.getsize(r) > 0 else None
    if not (with_res and os.path.isdir(a.res)):
        a.res = None
    return a


# ---------------------------------------------------------------- 2. aapt

def nav_res():
    """src/main/res/navigation*/ as xml*/ folders of a res dir of their own (aapt skips the originals, see AAPT_IGNORE),
    with the fixes of the AARs' files; -> (that res dir or None, the graphs' names)."""
    dest = os.path.join(work, "nav-res")
    shutil.rmtree(dest, ignore_errors=True)
    names = set()
    folders = sorted(f for f in os.listdir(app_res) if re.fullmatch(r"navigation(-.*)?", f)) if os.path.isdir(app_res) else []
    for folder in folders:
        for f in sorted(os.listdir(os.path.join(app_res, folder))):
            if f.endswith(".xml"):
                text = fix_other(read(os.path.join(app_res, folder, f)), {}).replace("@navigation/", "@xml/")
                write(os.path.join(dest, "xml" + folder[len("navigation"):], f), text)
                names.add(f[:-4])
    return (dest if names else None), names


def add_navigation_class(rtxt, names):
    """R.navigation.<graph> (the values of the graphs' xml entries) in each R that aapt wrote."""
    if not names:
        return
    values, _ = parse_rtxt(rtxt)
    fields = "".join(f"        public static final int {n}={values[('xml', n)]};\n" for n in sorted(names))
    for package in [APP_PACKAGE, *MODULE_PACKAGES]:
        p = os.path.join(gen_dir, package.replace(".", "/"), "R.java")
        text = read(p).replace("public final class R {\n",
                               "public final class R {\n    public static final class navigation {\n" + fields + "    }\n", 1)
        write(p, text)


def run_aapt(aars):
    rtxt_dir = os.path.join(work, "r-txt")
    shutil.rmtree(gen_dir, ignore_errors=True)
    shutil.rmtree(rtxt_dir, ignore_errors=True)
    os.makedirs(gen_dir)
    os.makedirs(rtxt_dir)
    os.makedirs(os.path.dirname(res_apk), exist_ok=True)
    cmd = ["aapt", "package", "-f", "--no-crunch", "--auto-add-overlay", "-m",
           "-M", manifest, "-I", FRAMEWORK_RES, "-F", res_apk, "-J", gen_dir,
           "--output-text-symbols", rtxt_dir, "--extra-packages", ":".join(MODULE_PACKAGES), "--ignore-assets", AAPT_IGNORE]
    if os.path.isdir(res_dir):
        cmd += ["-S", res_dir]
    nav_dir, nav_names = nav_res()
    if nav_dir:
        cmd += ["-S", nav_dir]
    # the app's assets (e.g. certificate-prod.properties) go into the resource APK, where Robolectric reads them
    if os.path.isdir(app_assets):
        cmd += ["-A", app_assets]
    for a in aars:
        if a.res:
            cmd += ["-S", a.res]
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit("aapt failed")
    add_navigation_class(os.path.join(rtxt_dir, "R.txt"), nav_names)
    return os.path.join(rtxt_dir, "R.txt")


# ---------------------------------------------------------------- 3. library R classes

def parse_rtxt(path):
    """-> (values {(type, name): value-string}, styleables {name: [child attr names in index order]})"""
    values, styleables, current = {}, {}, None
    for line in read(path).splitlines():
        parts = line.split(" ", 3)
        if len(parts) < 4:
            continue
        kind, typ, name, val = parts
        if kind == "int[]":
            current = name
            styleables[name] = []
            values[(typ, name)] = val
        elif typ == "styleable":
            if current and name.startswith(current + "_"):
                styleables[current].append((name[len(current) + 1:], int(val, 0)))
            values[(typ, name)] = val
        else:
            values[(typ, name)] = val
    return values, styleables


def attr_ids(app_values, app_styleables):
    """styleable child name (e.g. android_textColor, colorPrimary) -> attr id, from the app's own arrays."""
    ids = {}
    for sname, children in app_styleables.items():
        arr = [int(x, 0) for x in re.findall(r"0x[0-9a-fA-F]+", app_values[("styleable", sname)])]
        for child, idx in children:
            if idx < len(arr):
                ids[child] = arr[idx]
    for (typ, name), val in app_values.items():
        if typ == "attr":
            ids.setdefault(name, int(val, 0))
    for attr, v in NEWER_PLATFORM_ATTRS.items():
        ids["android_" + attr] = v
    return ids


def write_library_r(aars, app_rtxt):
    app_values, app_styleables = parse_rtxt(app_rtxt)
    ids = attr_ids(app_values, app_styleables)
    own = {APP_PACKAGE, *MODULE_PACKAGES}
    by_package = {}
    for a in aars:
        if a.rtxt and a.package and a.package not in own:
            by_package.setdefault(a.package, []).append(a.rtxt)
    for package, rtxts in by_package.items():
        types = {}
        for rtxt in rtxts:
            lib_values, lib_styleables = parse_rtxt(rtxt)
            for (typ, name) in lib_values:
                if typ == "styleable":
                    continue
                v = app_values.get((typ, name))
                if v is not None:
                    types.setdefault(typ, {})[name] = ("int", v)
            for sname, children in lib_styleables.items():
                known = [(c, ids[c]) for c, _ in children if c in ids]
                arr = sorted({v for _, v in known})
                fields = types.setdefault("styleable", {})
                fields[sname] = ("int[]", "{ " + ", ".join("0x%08x" % v for v in arr) + " }")
                for c, v in known:
                    fields[sname + "_" + c] = ("int", str(arr.index(v)))
        lines = ["/* Generated by scripts/android_res.py: the library's R.txt names with the app's values. */",
                 f"package {package};", "", "public final class R {", "    private R() {}"]
        for typ in sorted(types):
            lines.append(f"    public static final class {typ} {{")
            lines.append(f"        private {typ}() {{}}")
            for name, (kind, v) in sorted(types[typ].items()):
                lines.append(f"        public static final {kind} {name} = {v};")
            lines.append("    }")
        lines.append("}")
        write(os.path.join(gen_dir, package.replace(".", "/"), "R.java"), "\n".join(lines) + "\n")


def write_test_config():
    text = (f"android_merged_manifest={manifest}\n"
            f"android_resource_apk={res_apk}\n"
            f"android_custom_package={APP_PACKAGE}\n")
    p = os.path.join(build, "test-classes/com/android/tools/test_config.properties")
    if not (os.path.exists(p) and read(p) == text):
        write(p, text)


def aar_classes(scope, aars):
    """All AAR classes of a scope in one folder, rebuilt when the set of AARs changes."""
    d = os.path.join(work, "aar-classes", scope)
    stamp = d + ".stamp"
    key = fingerprint(aars + [__file__])
    if not (stamp_ok(stamp, key) and os.path.isdir(d)):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
        for p in aars:
            with zipfile.ZipFile(p) as zf:
                unpack_classes(zf, d)
        write(stamp, key)
    return d


def main():
    main_aars = list_aars("main")
    main_names = {os.path.basename(p) for p in main_aars}
    test_aars = [p for p in list_aars("test") if os.path.basename(p) not in main_names]
    aars = [unpack(p, None, True) for p in main_aars]
    main_classes, test_classes = aar_classes("main", main_aars), aar_classes("test", test_aars)
    classes, tclasses = os.path.join(build, "classes"), os.path.join(build, "test-classes")
    # every compile starts from the AAR classes alone, so that no class of an earlier compile hides a missing source
    link_tree(main_classes, classes)
    link_tree(test_classes, tclasses)

    data_binding_and_safe_args()
    key = fingerprint([manifest, res_dir, app_assets, __file__] + main_aars)
    stamp = os.path.join(work, "aapt.stamp")
    app_rtxt = os.path.join(work, "r-txt/R.txt")
    if not (stamp_ok(stamp, key) and os.path.exists(res_apk) and os.path.exists(app_rtxt)):
        if os.path.exists(stamp):
            os.remove(stamp)
        app_rtxt = run_aapt(aars)
        write_library_r(aars, app_rtxt)
        write(stamp, key)
    write_test_config()

if __name__ == "__main__":
    main()
