#!/usr/bin/env python3
"""Copies an AAR's res folder, rewritten so that Debian's aapt2 (Android 10) accepts it.

usage: aapt1-compat.py SRC_RES DEST_RES
- res folders for API levels above 29 are left out;
- <macro> (aapt2 only) is inlined where @macro/x is used, and dropped;
- <id name="x"/> becomes <item type="id" name="x"/>;
- android:lStar (API 31) is dropped from colour state lists, and its styleable entry becomes a local attr;
- the private android:popupPromptView (ActionBarSherlock's IcsSpinner) becomes a local attr in its styleable;
- a format on a framework attr inside a styleable is dropped;
- a percentage <dimen> becomes a fraction item;
- forward @id/x references outside values/ become @+id/x.
"""
import os, re, shutil, sys

src, dest = sys.argv[1], sys.argv[2]
shutil.rmtree(dest, ignore_errors=True)
os.makedirs(dest)

def api(folder):
    m = re.search(r'-v(\d+)(?:-|$)', folder)
    return int(m.group(1)) if m else 0

macros = {}
for d, _, fs in os.walk(src):
    for f in fs:
        if f.endswith('.xml'):
            text = open(os.path.join(d, f), encoding='utf-8').read()
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[name] = value.strip()

def inline(text):
    for _ in range(5):
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return text

for folder in sorted(os.listdir(src)):
    if api(folder) > 29:
        continue
    os.makedirs(os.path.join(dest, folder), exist_ok=True)
    for f in os.listdir(os.path.join(src, folder)):
        s, t = os.path.join(src, folder, f), os.path.join(dest, folder, f)
        if not f.endswith('.xml'):
            shutil.copy(s, t)
            continue
        text = open(s, encoding='utf-8').read()
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        text = inline(text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
        text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
        text = re.sub(r'<attr name="android:popupPromptView"\s*/>', '<attr name="android_popupPromptView" format="reference"/>', text)
        text = re.sub(r'(<attr [^>]*name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
        text = re.sub(r'(<attr) format="[^"]*"( name="android:[^"]+")', r'\1\2', text)
        text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                      r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
        if not folder.startswith('values'):
            text = re.sub(r'"@id/', '"@+id/', text)
        open(t, 'w', encoding='utf-8').write(text)
