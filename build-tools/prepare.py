#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

1. Copies the sources of src/main/java that build-tools/not-built.txt does not name into
   target/generated-sources/app, which javac and kotlinc compile.
2. Unzips each library AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into
   target/test-classes), and copies its res/ with the changes Debian's aapt needs.
3. Runs aapt over src/main/res and the libraries' res: R.java for the app, a resource apk, and the
   text symbols from which each library's R.java is written; renumber.py then moves attr to type
   0x04 and anim to 0x01, where the code's numeric ids have them.
4. Writes com/android/tools/test_config.properties for Robolectric's binary resource mode.
"""
import os, re, shutil, subprocess, sys, zipfile

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import renumber

root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
target = os.path.join(root, 'target')
gen = os.path.join(target, 'generated-sources')
APP_PACKAGE = 'jp.prideto.berrybrowser'
EXTRA_PACKAGES = ['jp.prideto.berrybrowser.settings_impl']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def sync_sources():
    src = os.path.join(root, 'src/main/java')
    out = os.path.join(gen, 'app')
    listed = os.path.join(root, 'build-tools/not-built.txt')
    skip = set()
    if os.path.exists(listed):
        for line in open(listed):
            line = line.strip()
            if line and not line.startswith('#'):
                skip.add(line)
    wanted = set()
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), root)
            if rel not in skip and f.endswith(('.java', '.kt')):
                wanted.add(os.path.relpath(os.path.join(d, f), src))
    for d, _, files in os.walk(out):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), out)
            if rel not in wanted:
                os.remove(os.path.join(d, f))
    for rel in wanted:
        s, t = os.path.join(src, rel), os.path.join(out, rel)
        if not os.path.exists(t) or os.path.getmtime(t) < os.path.getmtime(s):
            os.makedirs(os.path.dirname(t), exist_ok=True)
            shutil.copy2(s, t)


def fix_library_res(res_in, res_out):
    """Copies an AAR's res/ with the changes that API 29's aapt needs."""
    macros = {}
    for d in os.listdir(res_in):
        if d.startswith('values'):
            for f in os.listdir(os.path.join(res_in, d)):
                text = open(os.path.join(res_in, d, f), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    for d in os.listdir(res_in):
        v = re.search(r'-v(\d+)(-|$)', d)
        if v and int(v.group(1)) >= 30 and not d.startswith('layout'):
            continue  # layout-vNN stays (Glance's S+ containers live only in layout-v31)
        os.makedirs(os.path.join(res_out, d), exist_ok=True)
        for f in os.listdir(os.path.join(res_in, d)):
            s, t = os.path.join(res_in, d, f), os.path.join(res_out, d, f)
            if not f.endswith('.xml'):
                shutil.copy2(s, t)
                continue
            text = open(s, encoding='utf-8').read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            if d.startswith('values'):
                text = re.sub(r'<id name=', '<item type="id" name=', text)
                text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(t, 'w', encoding='utf-8').write(text)


def unpack_aars():
    """Returns [(package, res dir or None, R.txt path or None)] for the main AARs."""
    libs = []
    main_names = set()
    for scope, classes in (('main', 'classes'), ('test', 'test-classes')):
        folder = os.path.join(target, 'aars', scope)
        if not os.path.isdir(folder):
            continue
        for aar in sorted(os.listdir(folder)):
            if scope == 'test' and aar in main_names:
                continue
            if scope == 'main':
                main_names.add(aar)
            path = os.path.join(folder, aar)
            out = os.path.join(target, 'aar', aar[:-4])
            stamp = os.path.join(out, '.done')
            if not os.path.exists(stamp) or os.path.getmtime(stamp) < max(os.path.getmtime(path), os.path.getmtime(__file__)):
                shutil.rmtree(out, ignore_errors=True)
                os.makedirs(out)
                with zipfile.ZipFile(path) as z:
                    z.extractall(os.path.join(out, 'raw'))
                raw = os.path.join(out, 'raw')
                jars = [os.path.join(raw, 'classes.jar')]
                if os.path.isdir(os.path.join(raw, 'libs')):
                    jars += [os.path.join(raw, 'libs', j) for j in os.listdir(os.path.join(raw, 'libs')) if j.endswith('.jar')]
                for jar in jars:
                    if os.path.exists(jar):
                        with zipfile.ZipFile(jar) as z:
                            for n in z.namelist():
                                if not n.startswith('META-INF/') or n.endswith('.kotlin_module'):
                                    z.extract(n, os.path.join(target, classes))
                if scope == 'main' and os.path.isdir(os.path.join(raw, 'res')):
                    fix_library_res(os.path.join(raw, 'res'), os.path.join(out, 'res'))
                open(stamp, 'w').close()
            if scope != 'main':
                continue
            raw = os.path.join(out, 'raw')
            manifest = open(os.path.join(raw, 'AndroidManifest.xml'), encoding='utf-8').read()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            res = os.path.join(out, 'res')
            rtxt = os.path.join(raw, 'R.txt')
            libs.append((package, res if os.path.isdir(res) else None, rtxt if os.path.exists(rtxt) else None))
    return libs


def lstar_package():
    """A one-attr package 'android' that keeps android:lStar (API 31) readable for API 29's aapt."""
    out = os.path.join(target, 'lstar')
    apk = os.path.join(out, 'lstar.apk')
    if os.path.exists(apk):
        return apk
    os.makedirs(os.path.join(out, 'res/values'), exist_ok=True)
    open(os.path.join(out, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(out, 'res/values/public.xml'), 'w').write(
        '<resources>\n  <attr name="lStar" format="float"/>\n'
        '  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(out, 'AndroidManifest.xml'),
                    '-S', os.path.join(out, 'res'), '-F', apk], check=True, capture_output=True)
    return apk


def run_aapt(libs):
    rdir = os.path.join(gen, 'r')
    symbols = os.path.join(target, 'symbols')
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    os.makedirs(symbols, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '-M', os.path.join(root, 'src/main/AndroidManifest.xml'),
           '-I', FRAMEWORK, '-I', lstar_package(), '-J', rdir, '-F', os.path.join(target, 'resources.ap_'),
           '--auto-add-overlay', '--no-version-vectors', '--custom-package', APP_PACKAGE,
           '--extra-packages', ':'.join(EXTRA_PACKAGES), '--output-text-symbols', symbols,
           '-S', os.path.join(target, 'app-res')]
    renumber.pin_ids(os.path.join(root, 'src/main/res'), os.path.join(target, 'app-res'))
    if os.path.isdir(os.path.join(root, 'src/main/assets')):
        cmd += ['-A', os.path.join(root, 'src/main/assets')]
    for _, res, _ in libs:
        if res:
            cmd += ['-S', res]
    done = subprocess.run(cmd, capture_output=True, text=True)
    if done.returncode:
        sys.exit(done.stdout + done.stderr)
    renumber.swap_apk(os.path.join(target, 'resources.ap_'))
    renumber.swap_text(os.path.join(symbols, 'R.txt'))
    for d, _, files in os.walk(rdir):
        for f in files:
            renumber.swap_text(os.path.join(d, f))
    values = {}
    for line in open(os.path.join(symbols, 'R.txt')):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        values[(typ, name)] = (kind, value)
    done = {APP_PACKAGE} | set(EXTRA_PACKAGES)
    for package, _, rtxt in libs:
        if package in done or not rtxt:
            continue
        done.add(package)
        types = {}
        for line in open(rtxt):
            parts = line.rstrip('\n').split(' ', 3)
            if len(parts) < 4:
                continue
            kind, typ, name, _ = parts
            kind, value = values.get((typ, name), (kind, '{ }' if kind == 'int[]' else '0'))
            types.setdefault(typ, []).append(f'    public static {kind} {name} = {value};')
        body = ''.join(f'  public static final class {t} {{\n' + '\n'.join(lines) + '\n  }\n' for t, lines in types.items())
        path = os.path.join(rdir, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write(f'package {package};\n\npublic final class R {{\n{body}}}\n')


def test_config():
    path = os.path.join(target, 'test-classes/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write(
        f'android_merged_manifest={os.path.join(root, "src/main/AndroidManifest.xml")}\n'
        f'android_resource_apk={os.path.join(target, "resources.ap_")}\n'
        f'android_custom_package={APP_PACKAGE}\n')


sync_sources()
run_aapt(unpack_aars())
test_config()
