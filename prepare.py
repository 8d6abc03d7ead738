#!/usr/bin/env python3
"""Build step that Maven can't do for Android: fetches the flat list in libs.txt (each artifact
without its dependencies), unpacks the classes of every jar and AAR into target/classes (test ones
into target/test-classes), builds the resources with Debian's aapt into R and target/app.apk, and
writes the config that tells Robolectric where they are."""
import glob, os, re, shutil, subprocess, zipfile

T = os.path.abspath("target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# One artifact a line, group:artifact:version:type, with :test after the test ones.
libs = [(l + ":main").split(":")[:5] for l in open("libs.txt").read().split()]
stamp = f"{T}/prepared"
inputs = ["libs.txt", "prepare.py", "src/main/AndroidManifest.xml"] + glob.glob("src/main/res/**", recursive=True)
if os.path.exists(stamp) and all(os.path.getmtime(f) <= os.path.getmtime(stamp) for f in inputs):
    raise SystemExit(0)

os.makedirs(f"{T}/libs", exist_ok=True)
deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type>"
               "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
               for g, a, v, t, _ in libs)
with open(f"{T}/libs/pom.xml", "w") as f:
    f.write("<project><modelVersion>4.0.0</modelVersion><groupId>libs</groupId><artifactId>libs</artifactId>"
            f"<version>1</version><dependencies>{deps}</dependencies></project>")
subprocess.run(["mvn", "-B", "-q", "-f", f"{T}/libs/pom.xml", "dependency:copy-dependencies",
                f"-DoutputDirectory={T}/libs/files", "-Dmdep.prependGroupId=true"], check=True)

def unpack(jar, into):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if not n.startswith("META-INF/") or n.endswith(".kotlin_module") or "/services/" in n:
                if not n.endswith("module-info.class"):
                    z.extract(n, into)

res_dirs, packages = [], []
for g, a, v, t, scope in libs:
    into = f"{T}/classes" if scope == "main" else f"{T}/test-classes"
    path = f"{T}/libs/files/{g}.{a}-{v}.{t}"
    if t == "jar":
        unpack(path, into)
        continue
    out = f"{T}/aar/{g}.{a}"
    shutil.rmtree(out, ignore_errors=True)
    zipfile.ZipFile(path).extractall(out)
    for jar in [f"{out}/classes.jar"] + glob.glob(f"{out}/libs/*.jar"):
        if os.path.exists(jar):
            unpack(jar, into)
    if scope == "main" and os.path.exists(f"{out}/R.txt"):
        packages.append(re.search(r'package="([^"]+)"', open(f"{out}/AndroidManifest.xml").read()).group(1))
        if os.path.isdir(f"{out}/res"):
            res_dirs.append(f"{out}/res")
            for values in glob.glob(f"{out}/res/values*/*.xml"):
                text = open(values).read()
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)
                open(values, "w").write(text)

shutil.rmtree(f"{T}/r", ignore_errors=True)
os.makedirs(f"{T}/r")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"]
for d in res_dirs:
    cmd += ["-S", d]
cmd += ["-I", FRAMEWORK, "-J", f"{T}/r", "-F", f"{T}/app.apk", "--extra-packages", ":".join(sorted(set(packages)))]
subprocess.run(cmd, check=True)
subprocess.run(["javac", "-nowarn", "-d", f"{T}/classes"] + glob.glob(f"{T}/r/**/*.java", recursive=True), check=True)

os.makedirs(f"{T}/test-classes/com/android/tools", exist_ok=True)
with open(f"{T}/test-classes/com/android/tools/test_config.properties", "w") as f:
    f.write(f"android_merged_manifest={os.path.abspath('src/main/AndroidManifest.xml')}\n"
            f"android_resource_apk={T}/app.apk\nandroid_custom_package=com.evvatia.fast.food\n")
open(stamp, "w").close()
