import re,os
nb=set(l.strip() for l in open('build-tools/not-built.txt'))
files=[]
for root,_,fs in os.walk('src/main/java'):
    for f in fs:
        if f.endswith(('.java','.kt')):
            p=os.path.join(root,f)
            if p not in nb: files.append(p)
src={p:open(p,encoding='utf-8',errors='ignore').read() for p in files}
byname={}
for p in files: byname.setdefault(os.path.basename(p).split('.')[0],[]).append(p)
# classes with kind field
out=[]
callre=re.compile(r'\b(?:new\s+)?([A-Z]\w*)\(([^;{}()]*(?:\([^()]*\)[^;{}()]*)*)\)')
calls={}
for p,s in src.items():
    for m in callre.finditer(s):
        cls=m.group(1)
        if cls not in byname: continue
        args=m.group(2).strip()
        km=re.search(r'(?:^|,)\s*(?:\(byte\)\s*)?(-?\d+)\s*(?:\.toByte\(\))?\s*$',args)
        if km: calls.setdefault(cls,[]).append((km.group(1),os.path.basename(p)))
for cls,ps in byname.items():
    if len(ps)!=1: continue
    t=src[ps[0]]
    if not re.search(r'\bkind\b',t): continue
    if cls not in calls: continue
    cases=set(re.findall(r'case\s+(-?\d+)\s*:',t))|set(re.findall(r'^\s*(-?\d+)(?:\s*,\s*-?\d+)*\s*->',t,re.M))
    for grp in re.findall(r'^\s*((?:-?\d+\s*,\s*)+-?\d+)\s*->',t,re.M):
        cases|=set(x.strip() for x in grp.split(','))
    cases|=set(re.findall(r'kind\s*==\s*(-?\d+)',t))
    dm=re.search(r'(default:|else ->)([^\n]*\n?[^\n]*)',t)
    dflt=dm.group(2).strip()[:60] if dm else ''
    un=sorted(set(k for k,_ in calls[cls] if k not in cases),key=int)
    if un and cases:
        out.append(f"{ps[0]} cases={sorted(cases,key=int)} default='{dflt}' unhandled="+str([(k,sorted(set(f for kk,f in calls[cls] if kk==k))[:3]) for k in un]))
print('\n'.join(out))
