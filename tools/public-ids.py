#!/usr/bin/env python3
"""Writes a public.xml that keeps the ids of the first commit's R$*.java files (which stay out of the build).

usage: public-ids.py SRC_TREE RES > public.xml
Only resources that RES defines are named, since aapt refuses a public symbol that is not defined.
"""
import os, re, sys

src, res = sys.argv[1], sys.argv[2]
VALUE_TYPES = {'string', 'color', 'dimen', 'bool', 'integer', 'attr', 'style', 'array', 'plurals', 'id'}
defined = set()
for d, _, fs in os.walk(res):
    folder = os.path.basename(d)
    kind = folder.split('-')[0]
    for f in fs:
        path = os.path.join(d, f)
        if kind == 'values':
            text = open(path, encoding='utf-8').read()
            for tag, name in re.findall(r'<(\w[\w-]*)\s[^>]*?name="([^"]+)"', text):
                if tag == 'item':
                    m = re.search(r'<item\s[^>]*?type="(\w+)"[^>]*?name="%s"|<item\s[^>]*?name="%s"[^>]*?type="(\w+)"'
                                  % (re.escape(name), re.escape(name)), text)
                    tag = (m.group(1) or m.group(2)) if m else None
                elif tag.endswith('-array'):
                    tag = 'array'
                elif tag == 'declare-styleable':
                    continue
                if tag:
                    defined.add((tag, name.replace('.', '_')))
        else:
            defined.add((kind, f.split('.')[0]))
            if f.endswith('.xml'):
                for name in re.findall(r'@\+id/([A-Za-z0-9_]+)', open(path, encoding='utf-8').read()):
                    defined.add(('id', name))

ids = {}
for d, _, fs in os.walk(src):
    for f in fs:
        m = re.match(r'R\$(\w+)\.java$', f)
        if not m or m.group(1) == 'styleable':
            continue
        for name, value in re.findall(r'int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)', open(os.path.join(d, f), encoding='utf-8').read()):
            ids.setdefault((m.group(1), name), '0x%08x' % int(value, 0))

print('<?xml version="1.0" encoding="utf-8"?>\n<resources>')
for (kind, name), value in sorted(ids.items()):
    if (kind, name) in defined:
        print(f'  <public type="{kind}" name="{name}" id="{value}"/>')
print('</resources>')
