#!/usr/bin/env python3
"""Copies each library's res/ (unpacked by libs/unpack-aars.sh) to target/libres/<name>/res in a
form that Debian's aapt (v1, framework API 29) links, and prints aapt's -S and --extra-packages
arguments. The rewrite: <id> and <macro> tags, which aapt v1 does not know, become items or are
inlined; android:lStar (API 31) goes; android: attrs that a styleable redeclares with a format lose the format; folders for
API 30+ and other languages are left out."""
import os, re, shutil, sys

aars, out = sys.argv[1], sys.argv[2]
shutil.rmtree(out, ignore_errors=True)
keep = re.compile(r'^[a-z]+(-(land|port|night|ldrtl|large|small|sw\d+dp|w\d+dp|h\d+dp|[a-z]*dpi|v\d+|watch))*$')
macros, copies, dirs, packages = {}, [], [], []
for name in sorted(os.listdir(aars)):
    manifest = os.path.join(aars, name, 'AndroidManifest.xml')
    if os.path.exists(manifest):
        packages += re.findall(r'package="([^"]+)"', open(manifest).read())[:1]
    res = os.path.join(aars, name, 'res')
    if not os.path.isdir(res):
        continue
    dest = os.path.join(out, name, 'res')
    dirs.append(dest)
    for folder in os.listdir(res):
        api = re.search(r'-v(\d+)$', folder)
        if not keep.match(folder) or (api and int(api.group(1)) > 29):
            continue
        for f in os.listdir(os.path.join(res, folder)):
            text = open(os.path.join(res, folder, f), encoding='utf-8', errors='surrogateescape').read() \
                if f.endswith('.xml') else None
            target = os.path.join(dest, folder, f)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            if text is None:
                shutil.copy(os.path.join(res, folder, f), target)
                continue
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2)
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'(<dimen name="[^"]+">\d+)%<', r'\1dp<', text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr name="android:lStar"/>|<item name="android:lStar">[^<]*</item>', '', text)
            text = re.sub(r'<attr format="[^"]+" name="(android:[^"]+)"/>', r'<attr name="\1"/>', text)
            if folder.startswith('layout'):
                text = text.replace('="@id/', '="@+id/')
            copies.append((target, text))
for target, text in copies:
    for _ in range(3):
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
    with open(target, 'w', encoding='utf-8', errors='surrogateescape') as f:
        f.write(text)
print(' '.join('-S ' + d for d in dirs if os.path.isdir(d)), '--extra-packages', ':'.join(packages))
