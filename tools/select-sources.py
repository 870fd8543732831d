#!/usr/bin/env python3
"""Links the source files that sources.list names under [SECTION] into OUT, the module's source root.

usage: select-sources.py SECTION OUT   (run from the repository root)
A line names a path under src/main/java, or under the root when it starts with stubs/:
  a directory    its .java and .kt files (not its subdirectories); "dir/**" takes the whole tree
  a file         that file
  -path          leaves that path out again (same forms)
"""
import os, shutil, sys

section, out = sys.argv[1], sys.argv[2]

def resolve(entry):
    base = '.' if entry.split('/')[0] == 'stubs' else 'src/main/java'
    recursive = entry.endswith('/**')
    path = os.path.join(base, entry[:-3] if recursive else entry)
    if os.path.isfile(path):
        return [path]
    if recursive and entry.startswith('stubs') and not os.path.isdir(path):
        return []
    if not os.path.isdir(path):
        sys.exit(f'sources.list: no such path: {entry}')
    if recursive:
        return [os.path.join(d, f) for d, _, fs in os.walk(path) for f in fs if f.endswith(('.java', '.kt'))]
    return [os.path.join(path, f) for f in os.listdir(path)
            if f.endswith(('.java', '.kt')) and os.path.isfile(os.path.join(path, f))]

keep, current = set(), None
for raw in open('sources.list', encoding='utf-8'):
    line = raw.split('#', 1)[0].strip()
    if not line:
        continue
    if line.startswith('[') and line.endswith(']'):
        current = line[1:-1]
    elif current == section:
        if line.startswith('-'):
            keep -= set(resolve(line[1:].strip()))
        else:
            keep |= set(resolve(line))

shutil.rmtree(out, ignore_errors=True)
for f in keep:
    rel = os.path.relpath(f, './stubs' if f.startswith('./stubs') else 'src/main/java')
    dest = os.path.join(out, rel)
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    os.symlink(os.path.abspath(f), dest)
print(f'select-sources: {len(keep)} files for [{section}]')
