#!/usr/bin/env python3
"""Developer tool: adds to build-tools/not-built.txt every source file that fails to compile,
round after round, until the build compiles. Usage: build-tools/shrink.py [extra mvn args]"""
import os, re, subprocess, sys
root = os.path.abspath(os.path.join(os.path.dirname(__file__), '..'))
listed = os.path.join(root, 'build-tools/not-built.txt')
app = os.path.join(root, 'target/generated-sources/app/')
pat = re.compile(r'(?:file://)?' + re.escape(app) + r'(\S+?\.(?:kt|java))')
while True:
    out = subprocess.run(['mvn', '-B', '-o', 'compile'] + sys.argv[1:], cwd=root, capture_output=True, text=True).stdout
    bad = {('src/main/java/' + m.group(1)) for line in out.splitlines() if line.startswith('[ERROR]') for m in [pat.search(line)] if m}
    if not bad:
        print('BUILD OK' if 'BUILD SUCCESS' in out else out[-3000:])
        break
    cur = [l.strip() for l in open(listed) if l.strip()]
    new = sorted(set(cur) | bad)
    open(listed, 'w').write('\n'.join(new) + '\n')
    print(f'excluded {len(bad)} more, {len(new)} in all', flush=True)
