#!/usr/bin/env python3
"""Build step run by Maven in generate-sources: unpacks the aars onto the class path and compiles the resources
with Debian's aapt (v1) into R and target/resources.ap_."""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
PACKAGE = "com.apps.update.software.update.apps.update"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_ALL = sys.argv[1]
# Libraries whose resources override those of the libraries they depend on come first.
FIRST = ["material", "appcompat-resources", "appcompat"]


def unpack(aar, classes):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(T, "aar", name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
    jars = [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar"))
    for jar in filter(os.path.isfile, jars):
        with zipfile.ZipFile(jar) as z:
            z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
    return out


def library_res(out):
    """A copy of an aar's res/ rewritten into what aapt v1 reads."""
    res = os.path.join(out, "res")
    if not os.path.isdir(res):
        return None
    fixed = os.path.join(out, "res-aapt")
    if os.path.isdir(fixed):
        return fixed
    shutil.copytree(res, fixed)
    macros, fractions = {}, set()
    for path in glob.glob(os.path.join(fixed, "values*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
        fractions.update(re.findall(r'<dimen name="([^"]+)">[0-9.]+%</dimen>', text))
    for path in glob.glob(os.path.join(fixed, "*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
        text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
        text = text.replace('"@id/', '"@+id/')
        for name in fractions:
            text = text.replace("@dimen/%s<" % name, "@fraction/%s<" % name)
        open(path, "w", encoding="utf-8").write(text)
    return fixed


def manifest_package(out):
    text = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r'package="([^"]+)"', text).group(1)


def framework_extra():
    """Attributes and colours newer than Debian's framework-res (API 29), at their real ids."""
    out = os.path.join(T, "framework-extra")
    apk = out + ".apk"
    if os.path.isfile(apk):
        return apk
    names = {"attr": ["lStar", "enableOnBackInvokedCallback"], "color": []}
    for i in ("accent1", "accent2", "accent3", "neutral1", "neutral2"):
        for shade in (0, 10, 50, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000):
            names["color"].append("system_%s_%d" % (i, shade))
    publics, values = [], []
    for kind, wanted in names.items():
        dump = subprocess.run(["javap", "-constants", "-cp", ANDROID_ALL, "android.R$" + kind],
                              check=True, capture_output=True, text=True).stdout
        ids = dict(re.findall(r"int (\w+) = (-?\d+);", dump))
        for name in wanted:
            publics.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, int(ids[name])))
            values.append('<attr name="%s" format="float|boolean"/>' % name if kind == "attr"
                          else '<color name="%s">#ff000000</color>' % name)
    os.makedirs(os.path.join(out, "res", "values"), exist_ok=True)
    open(os.path.join(out, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>')
    open(os.path.join(out, "res", "values", "values.xml"), "w").write(
        "<resources>\n%s\n%s\n</resources>\n" % ("\n".join(values), "\n".join(publics)))
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(out, "AndroidManifest.xml"),
                    "-S", os.path.join(out, "res"), "-I", FRAMEWORK, "-F", apk], check=True)
    return apk


def app_res():
    """The app's res/, with the navigation graphs as xml (aapt v1 has no navigation type)."""
    out = os.path.join(T, "app-res")
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, "src", "main", "res"), out)
    nav = os.path.join(out, "navigation")
    if os.path.isdir(nav):
        os.makedirs(os.path.join(out, "xml"), exist_ok=True)
        for f in os.listdir(nav):
            shutil.move(os.path.join(nav, f), os.path.join(out, "xml", f))
        os.rmdir(nav)
    for path in glob.glob(os.path.join(out, "*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        if "@navigation/" in text:
            open(path, "w", encoding="utf-8").write(text.replace("@navigation/", "@xml/"))
    return out


def main():
    classes = os.path.join(T, "classes")
    test_classes = os.path.join(T, "test-classes")
    libs = []
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        libs.append(unpack(aar, classes))
    for aar in sorted(glob.glob(os.path.join(T, "test-aars", "*.aar"))):
        unpack(aar, test_classes)

    def rank(out):
        base = re.sub(r"-[0-9][^-]*$", "", os.path.basename(out))
        return (FIRST.index(base) if base in FIRST else len(FIRST), base)
    libs.sort(key=rank)
    res_dirs = [app_res()] + [r for r in map(library_res, libs) if r]
    packages = sorted({manifest_package(l) for l in libs} - {PACKAGE})
    gen = os.path.join(T, "generated-sources", "r")
    os.makedirs(gen, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "--no-crunch",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-I", framework_extra(), "-J", gen,
           "--extra-packages", ":".join(packages), "-F", os.path.join(T, "resources.ap_")]
    for r in res_dirs:
        cmd += ["-S", r]
    result = subprocess.run(cmd, capture_output=True, text=True)
    errors = [l for l in result.stderr.splitlines() if "error" in l.lower()]
    if result.returncode:
        sys.exit("aapt failed:\n" + "\n".join(errors or result.stderr.splitlines()[-40:]))


if __name__ == "__main__":
    main()
