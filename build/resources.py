#!/usr/bin/env python3
"""Builds the app's resources with Debian's aapt (v1) and puts the AARs' classes on the classpath.

Run by Maven at generate-sources, after dependency:copy-dependencies has copied the AARs to
target/aar/main (runtime) and target/aar/test (test). It unpacks each AAR, puts its classes into
target/classes (test-only AARs into target/test-classes), rewrites the AAR resources that aapt v1
rejects, and makes target/app.ap_ with the R classes of the library packages whose R is not in
src/main/java.
"""
import glob, os, re, shutil, subprocess, zipfile

TARGET = "target"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
OWN_R = {"com.melvivo.platform", "com.melvivo.commons", "androidx.cardview",
         "androidx.lifecycle.runtime", "com.google.android.gms.maps"}


def unpack_classes(aar, into):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                jar = os.path.join(TARGET, "aar", "jars", os.path.basename(aar) + "-" + os.path.basename(name))
                os.makedirs(os.path.dirname(jar), exist_ok=True)
                with open(jar, "wb") as out:
                    out.write(z.read(name))
                with zipfile.ZipFile(jar) as classes:
                    classes.extractall(into)


def rewrite(res, macros):
    """Rewrites, in place, what aapt v1 rejects in today's AAR resources."""
    for folder in os.listdir(res):
        level = re.search(r"-v(\d+)$", folder)
        if level and int(level.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            text = re.sub(r"<id name=", '<item type="id" name=', text)
            text = re.sub(r'(<item name="[^"]+" type="dimen")(>[0-9.]+%<)', r'\1 format="fraction"\2', text)
            text = re.sub(r'<dimen (name="[^"]+")>([0-9.]+%)</dimen>', r'<item \1 type="dimen" format="fraction">\2</item>', text)
            text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
            text = re.sub(r'(<attr name="android:[^"]*") format="[^"]*"', r"\1", text)
            text = text.replace('<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>')
            text = re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
        else:
            text = text.replace("@id/", "@+id/")
        text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
        open(path, "w", encoding="utf-8").write(text)


def main():
    main_aars = sorted(glob.glob(os.path.join(TARGET, "aar", "main", "*.aar")))
    names = {os.path.basename(a) for a in main_aars}
    for aar in glob.glob(os.path.join(TARGET, "aar", "test", "*.aar")):
        if os.path.basename(aar) not in names:
            unpack_classes(aar, os.path.join(TARGET, "test-classes"))

    res_dirs, packages, macros = [], [], {}
    for aar in main_aars:
        unpack_classes(aar, os.path.join(TARGET, "classes"))
        unpacked = os.path.join(TARGET, "aar", "unpacked", os.path.basename(aar)[:-4])
        shutil.rmtree(unpacked, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(unpacked)
            manifest = z.read("AndroidManifest.xml").decode()
            r_txt = z.read("R.txt").decode() if "R.txt" in z.namelist() else ""
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if r_txt.strip() and package not in OWN_R:
            packages.append(package)
        res = os.path.join(unpacked, "res")
        if os.path.isdir(res):
            res_dirs.append(res)
            for values in glob.glob(os.path.join(res, "values*", "*.xml")):
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(values).read()))
    for res in res_dirs:
        rewrite(res, macros)

    generated = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(generated, ignore_errors=True)
    os.makedirs(generated)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"]
    for res in res_dirs:
        command += ["-S", res]
    command += ["-I", FRAMEWORK, "-F", os.path.join(TARGET, "app.ap_"), "-J", generated,
                "--custom-package", packages[0], "--extra-packages", ":".join(packages[1:])]
    subprocess.run(command, check=True)


if __name__ == "__main__":
    main()
