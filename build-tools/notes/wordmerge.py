#!/usr/bin/env python3
"""Resolves git merge conflicts hunk by hunk (diff3 markers): import-only hunks take the union of
both sides less what either side deleted; other hunks are merged token by token."""
import difflib, re, subprocess, sys
TOK = re.compile(r'\w+|\s+|.', re.S)
def changes(base, other):
    sm = difflib.SequenceMatcher(None, base, other, autojunk=False)
    return [(i1, i2, other[j1:j2]) for tag, i1, i2, j1, j2 in sm.get_opcodes() if tag != 'equal']
def merge3(base, ours, theirs):
    b, o, t = TOK.findall(base), TOK.findall(ours), TOK.findall(theirs)
    co, ct = changes(b, o), changes(b, t)
    edits = []
    i = j = 0
    while i < len(co) or j < len(ct):
        if j >= len(ct) or (i < len(co) and co[i][1] <= ct[j][0] and not (co[i][0] == co[i][1] == ct[j][0])):
            edits.append(co[i]); i += 1
        elif i >= len(co) or (ct[j][1] <= co[i][0] and not (ct[j][0] == ct[j][1] == co[i][0])):
            edits.append(ct[j]); j += 1
        elif co[i] == ct[j]:
            edits.append(co[i]); i += 1; j += 1
        elif co[i][0] == co[i][1] == ct[j][0] == ct[j][1]:
            edits.append((co[i][0], co[i][1], co[i][2] + ct[j][2])); i += 1; j += 1
        else:
            return None
    out, pos = [], 0
    for s, e, rep in edits:
        out += b[pos:s] + rep; pos = e
    out += b[pos:]
    return ''.join(out)
IMP = re.compile(r'^\s*(import\s.*)?$')
def resolve_hunk(base, ours, theirs):
    lines = base + ours + theirs
    if all(IMP.match(l) for l in lines):
        gone = (set(base) - set(ours)) | (set(base) - set(theirs))
        out = []
        for l in ours + theirs:
            if l not in gone and (l not in out or not l.strip()):
                out.append(l)
        return out
    m = merge3(''.join(base), ''.join(ours), ''.join(theirs))
    return None if m is None else m.splitlines(True)
bad = []
for path in sys.argv[1:]:
    if subprocess.run(['git', 'show', f':1:{path}'], capture_output=True).returncode:
        bad.append(path + ' (added on both sides)'); continue
    subprocess.run(['git', 'checkout', '--conflict=diff3', '--', path], capture_output=True)
    lines = open(path, encoding='utf-8').read().splitlines(True)
    out, i, ok = [], 0, True
    while i < len(lines):
        if lines[i].startswith('<<<<<<< '):
            o, b, t = [], [], []
            i += 1
            while not lines[i].startswith('||||||| '): o.append(lines[i]); i += 1
            i += 1
            while not lines[i].startswith('======='): b.append(lines[i]); i += 1
            i += 1
            while not lines[i].startswith('>>>>>>> '): t.append(lines[i]); i += 1
            i += 1
            r = resolve_hunk(b, o, t)
            if r is None:
                ok = False
                out += ['<<<<<<< ours\n'] + o + ['||||||| base\n'] + b + ['=======\n'] + t + ['>>>>>>> theirs\n']
            else:
                out += r
        else:
            out.append(lines[i]); i += 1
    open(path, 'w', encoding='utf-8').write(''.join(out))
    if ok:
        subprocess.run(['git', 'add', path])
    else:
        bad.append(path)
print('unresolved:', *bad, sep='\n  ') if bad else print('all resolved')
