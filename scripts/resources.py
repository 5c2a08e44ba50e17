#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

Unpacks the AAR libraries (their classes to target/classes or target/test-classes), links the
app's and the libraries' resources with Debian's aapt v1 into target/resources.ap_, writes
com.sogpt.pixvpn.R and one R class per library package, and installs aapt and
android-framework-res when the machine lacks them.
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.sogpt.pixvpn"
GENERATED = os.path.join(TARGET, "generated-sources", "aapt")


def ensure_tools():
    if shutil.which("aapt") and os.path.exists(FRAMEWORK):
        return
    packages = ["apt-get", "install", "-y", "-q", "aapt", "android-framework-res"]
    if subprocess.call(packages) != 0:
        subprocess.check_call(["apt-get", "update", "-q"])
        subprocess.check_call(packages)


def unpack(aar, into_classes):
    name = os.path.basename(aar)[:-4]
    folder = os.path.join(TARGET, "aar", name)
    if not os.path.isdir(folder):
        with zipfile.ZipFile(aar) as z:
            z.extractall(folder)
        fix_resources(os.path.join(folder, "res"))
    jars = [os.path.join(folder, "classes.jar")]
    libs = os.path.join(folder, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for entry in z.namelist():
                if entry.startswith("META-INF/") and not entry.endswith(".kotlin_module"):
                    continue
                if not entry.endswith("/"):
                    z.extract(entry, into_classes)
    return folder


def fix_resources(res):
    """Rewrites the aapt2-only constructs that aapt v1 rejects."""
    if not os.path.isdir(res):
        return
    for root, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(root, f)
            with open(path, encoding="utf-8") as fh:
                text = fh.read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            if os.path.basename(root).startswith("layout"):
                new = re.sub(r'"@id/', '"@+id/', new)
            if new != text:
                with open(path, "w", encoding="utf-8") as fh:
                    fh.write(new)


def aar_package(folder):
    with open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8") as fh:
        return re.search(r'package="([^"]+)"', fh.read()).group(1)


def read_symbols(path):
    """R.txt lines: '<type> <kind> <name> <value>' keyed by (kind, name)."""
    symbols = {}
    with open(path, encoding="utf-8") as fh:
        for line in fh:
            parts = line.strip().split(" ", 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_r(package, names, app_symbols):
    kinds = {}
    for kind, name in names:
        if (kind, name) in app_symbols:
            kinds.setdefault(kind, []).append(name)
    out = os.path.join(GENERATED, *package.split("."))
    os.makedirs(out, exist_ok=True)
    lines = ["package %s;" % package, "", "public final class R {"]
    for kind in sorted(kinds):
        lines.append("    public static final class %s {" % kind)
        for name in kinds[kind]:
            jtype, value = app_symbols[(kind, name)]
            if jtype == "int[]":
                lines.append("        public static final int[] %s = %s;" % (name, value))
            else:
                lines.append("        public static final int %s = %s;" % (name, value))
        lines.append("    }")
    lines.append("}")
    with open(os.path.join(out, "R.java"), "w", encoding="utf-8") as fh:
        fh.write("\n".join(lines) + "\n")


def main():
    ensure_tools()
    libraries = []
    shutil.rmtree(GENERATED, ignore_errors=True)
    os.makedirs(GENERATED)
    for scope, classes in (("main", "classes"), ("test", "test-classes")):
        aars = os.path.join(TARGET, "aar-files", scope)
        into = os.path.join(TARGET, classes)
        os.makedirs(into, exist_ok=True)
        for aar in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
            if aar.endswith(".aar"):
                folder = unpack(os.path.join(aars, aar), into)
                if scope == "main":
                    libraries.append(folder)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "--max-res-version", "30", "-M", os.path.join(BASE, "src/main/AndroidManifest.xml"),
               "-I", FRAMEWORK, "-S", os.path.join(BASE, "src/main/res")]
    for folder in libraries:
        if os.path.isdir(os.path.join(folder, "res")):
            command += ["-S", os.path.join(folder, "res")]
    assets = os.path.join(BASE, "src/main/assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    command += ["-J", GENERATED, "-F", os.path.join(TARGET, "resources.ap_"),
                "--output-text-symbols", TARGET]
    subprocess.check_call(command)
    app_symbols = read_symbols(os.path.join(TARGET, "R.txt"))
    done = {APP_PACKAGE}
    for folder in libraries:
        r_txt = os.path.join(folder, "R.txt")
        package = aar_package(folder)
        if package in done or not os.path.exists(r_txt):
            continue
        done.add(package)
        write_r(package, list(read_symbols(r_txt)), app_symbols)


if __name__ == "__main__":
    sys.exit(main())
