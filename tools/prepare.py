#!/usr/bin/env python3
"""Prepares what Maven can't do for an Android app: run by pom.xml in generate-sources, from the project root.

1. target/joined: src/main/java less the paths in not-joined.txt (the parts that don't compile yet), and
   target/joined-test the same for src/test/java (tests of parts left out);
   target/stubs: the sources of every stand-in in stubs/NAME/, in one tree, so that each file's folder
   matches its package (Kotlin finds Java classes only that way).
2. The classes of each AAR that Maven copied into target/aar-files go on the class path (target/classes;
   test-only AARs into target/test-classes).
3. Resources: aapt2 compiles src/main/res and each AAR's res, and links them against Debian's
   framework-res into target/resources.ap_, with R classes for the app and each library package in
   target/generated-sources/r. The ids that the first commit's R classes give are pinned through a
   stable-ids file made from those classes.
4. target/test-classes/com/android/tools/test_config.properties tells Robolectric where they are.
"""
import os, re, shutil, subprocess, sys, zipfile

TARGET = 'target'
JAVA = 'src/main/java'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
TEST_ONLY_AARS = ('monitor-',)


def join_sources():
    """target/joined and target/joined-test: the main and test sources less the paths in not-joined.txt."""
    with open('not-joined.txt') as f:
        left_out = [line.strip() for line in f if line.strip() and not line.startswith('#')]
    for source, out in ((JAVA, os.path.join(TARGET, 'joined')), ('src/test/java', os.path.join(TARGET, 'joined-test'))):
        shutil.rmtree(out, ignore_errors=True)
        shutil.copytree(source, out, copy_function=os.link)
        for path in left_out:
            if path.startswith(source + '/'):
                gone = os.path.join(out, os.path.relpath(path, source))
                if os.path.isdir(gone):
                    shutil.rmtree(gone)
                elif os.path.exists(gone):
                    os.remove(gone)


def join_stubs():
    out = os.path.join(TARGET, 'stubs')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    for name in sorted(os.listdir('stubs')):
        root = os.path.join('stubs', name)
        for dirpath, _, files in os.walk(root):
            for f in files:
                if f.endswith(('.java', '.kt')):
                    dest = os.path.join(out, os.path.relpath(dirpath, root), f)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    os.link(os.path.join(dirpath, f), dest)


def aar_dirs():
    """Unpacks each AAR that Maven copied into target/aar-files, once; returns their folders."""
    files, root = os.path.join(TARGET, 'aar-files'), os.path.join(TARGET, 'aars')
    dirs = []
    for name in sorted(os.listdir(files)) if os.path.isdir(files) else []:
        folder = os.path.join(root, name[:-len('.aar')])
        if not os.path.isdir(folder):
            with zipfile.ZipFile(os.path.join(files, name)) as z:
                z.extractall(folder)
        dirs.append(folder)
    return dirs


def unpack_aar_classes():
    for aar in aar_dirs():
        stamp = os.path.join(aar, '.classes-unpacked')
        if os.path.exists(stamp):
            continue
        dest = os.path.join(TARGET, 'test-classes' if os.path.basename(aar).startswith(TEST_ONLY_AARS) else 'classes')
        jars = [os.path.join(aar, 'classes.jar')]
        libs = os.path.join(aar, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        # Kotlin finds a library's top-level functions (lifecycleScope, ...) through its META-INF/*.kotlin_module.
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(dest, [n for n in z.namelist() if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
        open(stamp, 'w').close()


def package_of(manifest):
    with open(manifest, encoding='utf-8') as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def first_commit_r_packages():
    found = {}
    for dirpath, _, files in os.walk(JAVA):
        if 'R.java' in files:
            found[dirpath[len(JAVA) + 1:].replace('/', '.')] = os.path.join(dirpath, 'R.java')
    return found


def r_classes(text):
    """(name, body) of each nested class of an R file, whatever its layout: comments dropped, braces matched."""
    text = re.sub(r'//[^\n]*', '', re.sub(r'/\*.*?\*/', '', text, flags=re.S))
    for m in re.finditer(r'class\s+(\w+)\s*\{', text):
        if m.group(1) == 'R':
            continue
        i, depth = m.end(), 1
        while depth:
            depth += {'{': 1, '}': -1}.get(text[i], 0)
            i += 1
        yield m.group(1), text[m.end():i - 1]


def stable_ids(app_package, r_files):
    """type/name = id for every field of the first commit's R classes (attrs from styleable index names).
    Fields may be set where declared or in a static block, in decimal or hex."""
    number = lambda s: int(s, 16) if s.lower().startswith('0x') else int(s)
    ids = {}
    for path in r_files:
        for cls, body in r_classes(open(path, encoding='utf-8').read()):
            values = {n: number(v) for n, v in re.findall(r'\b(\w+)\s*=\s*(0[xX][0-9a-fA-F]+|\d+)\s*;', body)}
            if cls == 'styleable':
                arrays = {n: [number(x) for x in re.findall(r'0[xX][0-9a-fA-F]+|\d+', v)]
                          for n, v in re.findall(r'(\w+)\s*=\s*(?:new\s+int\s*\[\s*\]\s*)?\{([^}]*)\}', body)}
                for name, index in values.items():
                    owner = max((a for a in arrays if name.startswith(a + '_')), key=len, default=None)
                    if owner and index < len(arrays[owner]) and arrays[owner][index] >= 0x7f000000:
                        ids['attr/' + name[len(owner) + 1:]] = arrays[owner][index]
                continue
            for name, value in values.items():
                ids[cls + '/' + (name.replace('_', '.') if cls == 'style' else name)] = value
    return ''.join('%s:%s = 0x%08x\n' % (app_package, k, v) for k, v in sorted(ids.items()))


def aapt2(*args):
    result = subprocess.run(['aapt2', *args], capture_output=True, text=True)
    if result.returncode:
        sys.exit('aapt2 %s failed:\n%s%s' % (args[0], result.stdout, result.stderr))


def link_resources():
    res_out = os.path.join(TARGET, 'res')
    os.makedirs(res_out, exist_ok=True)
    manifest = os.path.abspath('src/main/AndroidManifest.xml')
    app_package = package_of(manifest)
    own_r = first_commit_r_packages()
    libraries, packages = [], []
    for aar in aar_dirs():
        name = os.path.basename(aar)
        if name.startswith(TEST_ONLY_AARS):
            continue
        res = os.path.join(aar, 'res')
        if os.path.isdir(res) and os.listdir(res):
            flat = os.path.join(res_out, name + '.zip')
            if not os.path.exists(flat):
                aapt2('compile', '--dir', res, '-o', flat)
            libraries += ['-R', flat]
        package = package_of(os.path.join(aar, 'AndroidManifest.xml'))
        if package not in own_r and package not in packages:
            packages.append(package)
    app_flat = os.path.join(res_out, 'app.zip')
    aapt2('compile', '--dir', 'src/main/res', '-o', app_flat)
    ids = os.path.join(res_out, 'stable-ids.txt')
    with open(ids, 'w') as f:
        f.write(stable_ids(app_package, own_r.values()))
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.abspath(os.path.join(TARGET, 'resources.ap_'))
    aapt2('link', '-o', apk, '-I', FRAMEWORK, '--manifest', manifest, *libraries, app_flat,
          '--auto-add-overlay', '--java', gen, '--extra-packages', ':'.join(packages), '--stable-ids', ids,
          '-A', 'src/main/assets')
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (manifest, apk, app_package))


if __name__ == '__main__':
    join_sources()
    join_stubs()
    unpack_aar_classes()
    link_resources()
