#!/usr/bin/env python3
"""Finds which of the given sources compile now, and writes them to a build list.

Usage: tools/fixpoint.py build-lists/PXX.txt PATTERN... (Ant-style globs under src/main/java, ** allowed)
Compiles the current lists plus the candidates (mvn -o compile), drops every candidate that an error
names, and repeats until the build passes; the list file then holds the candidates that compile.
Files named by build-lists/exclude.txt are never candidates; files another list holds are added only if
this list holds them already (so two lists never drop the same file at once).
"""
import glob, os, re, subprocess, sys

lst, pats = sys.argv[1], sys.argv[2:]
root = 'src/main/java/'
excl = set()
for p in open('build-lists/exclude.txt').read().split():
    excl.update(f[len(root):] for f in glob.glob(root + p, recursive=True))
others = set()
for f in glob.glob('build-lists/*.txt'):
    if os.path.abspath(f) != os.path.abspath(lst) and not f.endswith('exclude.txt'):
        for p in open(f).read().split():
            others.update(x[len(root):] for x in glob.glob(root + p, recursive=True))
keep = set(open(lst).read().split()) if os.path.exists(lst) else set()
cand = set(keep)
for p in pats:
    cand.update(f[len(root):] for f in glob.glob(root + p, recursive=True) if os.path.isfile(f))
cand = {c for c in cand if c not in excl and (c in keep or c not in others) and (c.endswith('.kt') or c.endswith('.java'))}
err = re.compile(r'\[ERROR\] .*?/target/src/(\S+?\.(?:kt|java))[:\s]')
for it in range(40):
    open(lst, 'w').write(''.join(c + '\n' for c in sorted(cand)))
    r = subprocess.run(['mvn', '-B', '-q', '-o', 'compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    if r.returncode == 0:
        print('fixpoint: %d files compile' % len(cand)); break
    bad = set(err.findall(out))
    drop = bad & cand
    print('round %d: %d candidates, %d with errors' % (it, len(cand), len(drop)), flush=True)
    if not drop:
        open('target/fixpoint-last.log', 'w').write(out)
        sys.exit('fixpoint: errors outside the candidates (target/fixpoint-last.log):\n' + '\n'.join(sorted(bad)[:20]))
    cand -= drop
