#!/usr/bin/env python3
"""What Maven cannot do for an Android app, run by the build in generate-sources:

- puts the classes of each AAR (copied to target/aars/<scope> by maven-dependency-plugin) on the class path,
  compile scope into target/classes, test scope into target/test-classes;
- links src/main/res and the AARs' resources with Debian's aapt into target/resources.ap_ and the R class of
  com.bpc.fismobile, plus an R for each library package whose nested classes extend the app's;
- stages every source of src/main/java and stubs/ that pending-sources.txt does not list into
  target/staged-sources, the build's source directory.
Outputs go to the build directory (pom.xml's build.dir, target/ unless set).
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
# Arguments: the build directory and the list of sources not yet built (the defaults of pom.xml).
TARGET = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
PENDING = sys.argv[2] if len(sys.argv) > 2 else os.path.join(ROOT, 'pending-sources.txt')
STAGED = os.path.join(TARGET, 'staged-sources')
APP_PACKAGE = 'com.bpc.fismobile'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def aars(scope):
    folder = os.path.join(TARGET, 'aars', scope)
    return sorted(os.path.join(folder, f) for f in os.listdir(folder) if f.endswith('.aar')) if os.path.isdir(folder) else []


def extract_classes(scope, dest):
    """Unzips classes.jar and libs/*.jar of each AAR into dest, once per set of AARs."""
    found = aars(scope)
    stamp = os.path.join(TARGET, 'aars', scope + '.extracted')
    listing = '\n'.join(found)
    if os.path.exists(stamp) and open(stamp).read() == listing and os.path.isdir(dest):
        return
    os.makedirs(dest, exist_ok=True)
    for aar in found:
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    with zipfile.ZipFile(z.open(name)) as jar:
                        for entry in jar.namelist():
                            if not entry.endswith('/') and not entry.endswith('module-info.class'):
                                path = os.path.join(dest, entry)
                                os.makedirs(os.path.dirname(path), exist_ok=True)
                                with open(path, 'wb') as out:
                                    out.write(jar.read(entry))
    with open(stamp, 'w') as f:
        f.write(listing)


def rewrite_library_res(res):
    """Turns what aapt 1 cannot read in newer AARs into forms it can."""
    for folder in os.listdir(res):
        m = re.search(r'-v(\d+)(-|$)', folder)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
            continue
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            if not name.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            new = text
            if folder.startswith('values'):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
                new = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', new)
                new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                             r'<item type="dimen" name="\1" format="fraction">\2</item>', new)
            else:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(new)


def library_res():
    """Unpacks each compile-scope AAR's res folder; returns [(package, res folder)]."""
    out = []
    base = os.path.join(TARGET, 'aar-res')
    for aar in aars('compile'):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(base, name)
        with zipfile.ZipFile(aar) as z:
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            if not os.path.isdir(dest):
                for entry in z.namelist():
                    if entry.startswith('res/') and not entry.endswith('/'):
                        z.extract(entry, dest)
                if os.path.isdir(os.path.join(dest, 'res')):
                    rewrite_library_res(os.path.join(dest, 'res'))
        res = os.path.join(dest, 'res')
        out.append((package, res if os.path.isdir(res) else None))
    return out


def app_res():
    """Copies src/main/res, with navigation graphs as xml resources (aapt 1 has no navigation type)."""
    src = os.path.join(ROOT, 'src', 'main', 'res')
    dest = os.path.join(TARGET, 'app-res')
    shutil.rmtree(dest, ignore_errors=True)
    navigation = []
    if not os.path.isdir(src):
        os.makedirs(dest)
        return dest, navigation
    for folder in sorted(os.listdir(src)):
        to = folder.replace('navigation', 'xml', 1) if folder.startswith('navigation') else folder
        os.makedirs(os.path.join(dest, to), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            data = open(os.path.join(src, folder, name), 'rb').read()
            if name.endswith('.xml'):
                data = data.replace(b'@navigation/', b'@xml/')
            if folder.startswith('navigation'):
                navigation.append(name.rsplit('.', 1)[0])
            with open(os.path.join(dest, to, name), 'wb') as f:
                f.write(data)
    return dest, sorted(set(navigation))


def link(libraries):
    res, navigation = app_res()
    gen = os.path.join(TARGET, 'generated-r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '-S', res]
    for _, lib in libraries:
        if lib:
            cmd += ['-S', lib]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', gen, '-F', os.path.join(TARGET, 'resources.ap_')]
    subprocess.run(cmd, check=True)
    r_path = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    r = open(r_path).read().replace('public static final class', 'public static class')
    xml_ids = re.search(r'public static class xml \{(.*?)\n    \}', r, re.S)
    nav = ''.join(re.findall(r'\n\s*public static final int %s=0x[0-9a-f]+;' % re.escape(n), xml_ids.group(1))[0]
                  for n in navigation) if navigation else ''
    r = r.rstrip()[:-1] + '    public static class navigation {%s\n    }\n}\n' % nav
    nested = re.findall(r'public static class (\w+) \{', r)
    os.makedirs(os.path.dirname(os.path.join(STAGED, 'x')), exist_ok=True)
    write(os.path.join(STAGED, *APP_PACKAGE.split('.'), 'R.java'), r)
    for package in sorted({p for p, _ in libraries} - {APP_PACKAGE}):
        body = ''.join('    public static final class %s extends %s.R.%s { }\n' % (n, APP_PACKAGE, n) for n in nested)
        write(os.path.join(STAGED, *package.split('.'), 'R.java'),
              'package %s;\n\npublic final class R {\n%s}\n' % (package, body))


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write(text)


def stage_sources():
    shutil.rmtree(STAGED, ignore_errors=True)
    pending = set()
    if os.path.exists(PENDING):
        for line in open(PENDING):
            line = line.split('#', 1)[0].strip()
            if line:
                pending.add(line)
    for top in ('src/main/java', 'stubs'):
        for folder, _, files in os.walk(os.path.join(ROOT, top)):
            for name in files:
                rel = os.path.relpath(os.path.join(folder, name), ROOT)
                if name.endswith(('.java', '.kt')) and rel not in pending:
                    dest = os.path.join(STAGED, os.path.relpath(os.path.join(folder, name), os.path.join(ROOT, top)))
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    os.symlink(os.path.join(ROOT, rel), dest)


def main():
    extract_classes('compile', os.path.join(TARGET, 'classes'))
    extract_classes('test', os.path.join(TARGET, 'test-classes'))
    stage_sources()
    link(library_res())


main()
